/*
 * Fills the article reactions binding from an inflated tree. mapBindings puts the RecyclerView in
 * slot 1 and the root FrameLayout in slot 0, and the private constructor casts them, tags the root
 * and marks the binding dirty. setVariable routes binding id 2 to the view-model setter.
 * invalidateAll sets mDirtyFlags and executeBindings clears it.
 */
package com.velvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvotec.R;

public class FragmentArticleReactionsBindingImpl extends FragmentArticleReactionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.articleReactionsRecyclerView, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentArticleReactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root FrameLayout and 1 for the list, whose id is the only entry in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentArticleReactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class uses 0x2 for a full invalidation; any non-zero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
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
        // 2 is the binding id of articleReactionsViewModel
        if (2 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for id 2.
            setArticleReactionsViewModel((com.velvotec.viewModel.ArticleReactionsViewModel) variable);
        }
        else {
            // Any other id leaves the view model untouched and returns false, telling the caller
            // this binding doesn't handle that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleReactionsViewModel(@Nullable com.velvotec.viewModel.ArticleReactionsViewModel ArticleReactionsViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested, so this call
        // refreshes no views.
        this.mArticleReactionsViewModel = ArticleReactionsViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions read the view model, so the pass only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
