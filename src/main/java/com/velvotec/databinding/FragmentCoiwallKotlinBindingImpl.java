/*
 * Concrete binding for fragment_coiwall_kotlin. Fourteen view ids map to slots 1 to 14,
 * mapBindings fills a 15-slot array with the ConstraintLayout root in slot 0, and the private
 * constructor hands the slots to the superclass in its field order. There are no variables or
 * observed fields, so the only state is the dirty flag. It is set on construction and cleared when
 * executeBindings runs without touching any view.
 */
package com.velvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvotec.R;

public class FragmentCoiwallKotlinBindingImpl extends FragmentCoiwallKotlinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot must be unique and below the array size 15 given to mapBindings; slot 0 stays
        // free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.posts_guideline, 1);
        sViewsWithIds.put(R.id.postst_guideline_left, 2);
        sViewsWithIds.put(R.id.posts_guideline_right, 3);
        sViewsWithIds.put(R.id.coiwallPageTopHeader, 4);
        sViewsWithIds.put(R.id.layout_appbar_coimex, 5);
        sViewsWithIds.put(R.id.main_app_bar_ic_coimex_img, 6);
        sViewsWithIds.put(R.id.add_post_coiwall, 7);
        sViewsWithIds.put(R.id.topDivider, 8);
        sViewsWithIds.put(R.id.articlesSearchBar, 9);
        sViewsWithIds.put(R.id.swipe_refresh_coiwall, 10);
        sViewsWithIds.put(R.id.recycler_view_coiwall, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.retry_button, 13);
        sViewsWithIds.put(R.id.coiwall_list_empty, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCoiwallKotlinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCoiwallKotlinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0. The casts follow the superclass parameter order, not slot order;
        // for example, progressBar is slot 12 but the tenth view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (com.velvotec.customViews.CustomEditText) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Frees the root's tag before setRootTag stores this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with flag 0 and schedules the rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports any id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
