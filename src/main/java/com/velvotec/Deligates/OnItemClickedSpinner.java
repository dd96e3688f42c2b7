/*
 * Spinner selection callback: OnData takes one item, and the OnEvent overloads take a list, with
 * or without an int id, each along with the sending fragment.
 */
package com.velvotec.Deligates;

import androidx.fragment.app.Fragment;

import com.velvotec.SpinnerListview.SpinnerItem;

import java.util.ArrayList;

public interface OnItemClickedSpinner
{
    void OnData(SpinnerItem item, Fragment fragment);
    void OnEvent(ArrayList<SpinnerItem> list, Fragment fragment, int id);
    void OnEvent(ArrayList<SpinnerItem> SelectedItems,Fragment mFragment);

}
