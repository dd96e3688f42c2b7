/*
 * Concrete data binding for the fragment_posts_java layout, with no variables and no binding
 * expressions. Its static table maps each child id to a slot in the array that mapBindings fills
 * from the root, and the private constructor hands those slots to the base class as typed views. A
 * dirty-flag field, guarded by synchronized blocks, records whether a rebind is pending.
 * invalidateAll sets it and requests a rebind, while executeBindings only clears it again.
 */
package com.velvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotec.R;
import com.velvotec.customViews.CustomEditText;

public class FragmentPostsJavaBindingImpl extends FragmentPostsJavaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array; index 0 is left for the root
        // FrameLayout, which is why the values here start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.posts_guideline, 1);
        sViewsWithIds.put(R.id.postst_guideline_left, 2);
        sViewsWithIds.put(R.id.posts_guideline_right, 3);
        sViewsWithIds.put(R.id.topDivider, 4);
        sViewsWithIds.put(R.id.posts_searchView, 5);
        sViewsWithIds.put(R.id.posts, 6);
        sViewsWithIds.put(R.id.noPostExists, 7);
        sViewsWithIds.put(R.id.postsRecyclerView, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentPostsJavaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root at slot 0 plus the eight ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPostsJavaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches the slot given in sViewsWithIds, for example bindings[7] for
        // noPostExists. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (Guideline) bindings[1]
            , (Guideline) bindings[3]
            , (RecyclerView) bindings[8]
            , (CustomEditText) bindings[5]
            , (Guideline) bindings[2]
            , (View) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has resolved the views; setRootTag then registers
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here because the layout has nothing else to track.
                mDirtyFlags = 1L;
        }
        // Schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so any id is accepted and reported as set without anything being
            // stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
