/*
 * Receives the outcome of a person or company search from the repository.
 */
package com.velvotec.a_new_code.search_member;

import java.util.List;

public interface SearchResponseCallBack {

    void onStart();
    void onSuccess(List<SearchMemberCompanyResponseModel> list);
    void onError();
    void onFail();
}
