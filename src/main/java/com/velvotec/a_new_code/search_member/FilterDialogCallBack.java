/*
 * Receives the chosen country id, subcategories and service type, or a reset.
 */
package com.velvotec.a_new_code.search_member;

import java.util.ArrayList;

public interface FilterDialogCallBack {

    void onFilter(String country, ArrayList<CategoryModel.SubCategory> category, ServiceType serviceType);

    void onReset();
}
