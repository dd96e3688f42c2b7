/*
 * Concrete binding for fragment_coiwall. The static table maps twelve view ids to slots 1 to 12,
 * mapBindings fills a 13-slot array with the FrameLayout root in slot 0, and the private
 * constructor passes the slots to the superclass in its field order. The view model can be set
 * through setVariable or its setter, but it is only stored. executeBindings reads nothing and only
 * clears the dirty flag.
 */
package com.velvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvotec.R;

public class FragmentCoiwallBindingImpl extends FragmentCoiwallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.posts_guideline, 1);
        sViewsWithIds.put(R.id.postst_guideline_left, 2);
        sViewsWithIds.put(R.id.posts_guideline_right, 3);
        sViewsWithIds.put(R.id.coiwallPageTopHeader, 4);
        sViewsWithIds.put(R.id.layout_appbar_coimex, 5);
        sViewsWithIds.put(R.id.main_app_bar_ic_coimex_img, 6);
        sViewsWithIds.put(R.id.coiwallAddArticleBtn, 7);
        sViewsWithIds.put(R.id.topDivider, 8);
        sViewsWithIds.put(R.id.articlesSearchBar, 9);
        sViewsWithIds.put(R.id.coiwallRefreshArticles, 10);
        sViewsWithIds.put(R.id.recycler_view_coiwall, 11);
        sViewsWithIds.put(R.id.coiwall_list_empty, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCoiwallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCoiwallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order. For example,
        // postsGuidelineRight takes slot 3 and poststGuidelineLeft takes slot 2, matching
        // posts_guideline_right and postst_guideline_left in the table.
        super(bindingComponent, root, 0
            , (com.velvotec.customViews.CustomEditText) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2L). Any nonzero value makes hasPendingBindings true until
                // executeBindings clears it.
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
        // Id 1 routes to the view model setter through an unchecked cast, so a value of another
        // type throws ClassCastException. Any other id returns false, telling the caller it was
        // not accepted.
        if (1 == variableId) {
            setArticlesViewModel((com.velvotec.viewModel.ArticlesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticlesViewModel(@Nullable com.velvotec.viewModel.ArticlesViewModel ArticlesViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mArticlesViewModel = ArticlesViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole bind step, since no view reads the model.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
