/*
 * Holds one group for SpinnerAdapter: a head item drawn as the row, and subitems whose checked
 * flags getCollectionSelectedItems reads.
 */
package com.velvotec.SpinnerListview;

import java.util.ArrayList;

public class SpinnerCollectionItem {
    private ArrayList<SpinnerItem> subItem;
    private SpinnerItem headItem;

    /**
     * Package-private, so groups are created only inside this package; both fields stay null until
     * their setters run.
     */
    SpinnerCollectionItem(){

    }

    public ArrayList<SpinnerItem> getSubItem() {
        return subItem;
    }

    public void setSubItem(ArrayList<SpinnerItem> subItem) {
        this.subItem = subItem;
    }

    public SpinnerItem getHeadItem() {
        return headItem;
    }

    public void setHeadItem(SpinnerItem headItem) {
        this.headItem = headItem;
    }
}
