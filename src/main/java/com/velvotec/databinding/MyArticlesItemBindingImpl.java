/*
 * Implements the articles list item binding. mapBindings walks the inflated tree once and fills a
 * seven-slot array, which the constructor passes to the base class as typed fields. No variables
 * or observable fields are bound. A dirty-flag word under the object's lock is the only state, and
 * executeBindings just clears it.
 */
package com.velvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvotec.R;

public class MyArticlesItemBindingImpl extends MyArticlesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is not listed here because it
        // holds the tagged root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myArticlesItemImage, 1);
        sViewsWithIds.put(R.id.myArticlesItemDate, 2);
        sViewsWithIds.put(R.id.myArticlesItemDateIcon, 3);
        sViewsWithIds.put(R.id.myArticlesItemDateText, 4);
        sViewsWithIds.put(R.id.myArticlesItemSummary, 5);
        sViewsWithIds.put(R.id.userPostItemDivider, 6);
    }

    public MyArticlesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are requested: the root at index 0 plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyArticlesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. For example,
        // myArticlesItemDate comes from bindings[2] and myArticlesItemImage from bindings[1],
        // matching the put calls above. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clearing the tag that mapBindings used to find the root, then setRootTag, lets the
        // library later find this binding from its root view.
        this.myArticleItem.setTag(null);
        setRootTag(root);
        // This sets mDirtyFlags to 1 and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes happen under this object's lock, so hasPendingBindings never reads a
                // half-updated flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variableId is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // executeBindings updates no views. It only resets the flags, which makes
        // hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The field initializer runs before the constructor body, so
     * invalidateAll then narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
