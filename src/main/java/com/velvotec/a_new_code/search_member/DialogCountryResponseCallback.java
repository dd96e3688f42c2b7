/*
 * Same shape as the category callback, but for country lists.
 */
package com.velvotec.a_new_code.search_member;

import java.util.List;

public interface DialogCountryResponseCallback {
    void onSuccess(List<CountryModel> country);
    void onError();
    void onFail();
    void onStart();
}
