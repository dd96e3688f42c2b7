/*
 * Callback for a loaded category list, or a start, error or failure signal.
 */
package com.velvotec.a_new_code.search_member;

import java.util.List;

public interface DialogCategoryResponse {
    void onSuccess(List<CategoryModel> category);
    void onError();
    void onFail();
    void onStart();
}
