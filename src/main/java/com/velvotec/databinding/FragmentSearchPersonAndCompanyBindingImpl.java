/*
 * Concrete binding for the search-person-and-company layout. The constructor walks the inflated
 * tree once through mapBindings, collects the views into an eight-slot array indexed by
 * sViewsWithIds, and hands the slots to the abstract parent's fields. A dirty-flag word tracks
 * whether a rebind is due: invalidateAll sets it and schedules a rebind, hasPendingBindings reads
 * it, and executeBindings clears it, each under the instance lock. No variables or observable
 * fields are bound here, so executing bindings only resets the flag.
 */
package com.velvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvotec.R;

public class FragmentSearchPersonAndCompanyBindingImpl extends FragmentSearchPersonAndCompanyBinding  {

    /**
     * Null, so no included layouts are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, as the constructor reads it from bindings[0]. The children take
        // slots 1 to 7, which matches the size 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView7, 1);
        sViewsWithIds.put(R.id.postst_guideline_left, 2);
        sViewsWithIds.put(R.id.posts_guideline_right, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.txtViwNoResult, 5);
        sViewsWithIds.put(R.id.swipe_refresh_search_member_company, 6);
        sViewsWithIds.put(R.id.recyclerView_search_person_company, 7);
    }
    private final ConstraintLayout mboundView0;

    public FragmentSearchPersonAndCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSearchPersonAndCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields, which fits onFieldChange always
        // returning false. Each slot comes from the table above; for example, R.id.textView7 was
        // put at 1, so bindings[1] becomes textView7.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (Guideline) bindings[3]
            , (Guideline) bindings[2]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping. setRootTag then links this binding to the root
        // so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first executeBindings pass, which brings the flags back to zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it to 1 keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Returns true for every id and argument, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
