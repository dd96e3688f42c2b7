/*
 * Finds the post item's views by id in one pass over the inflated tree and hands them to
 * PostItemBinding in the order its constructor expects. The layout binds no variables and no
 * observable fields, so the rebind cycle only tracks a dirty flag. invalidateAll sets the flag,
 * requestRebind schedules executeBindings, and executeBindings clears it without touching any
 * view.
 */
package com.velvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvotec.R;

public class PostItemBindingImpl extends PostItemBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve beyond the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ten ids use slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.postItem, 1);
        sViewsWithIds.put(R.id.post_UserImage, 2);
        sViewsWithIds.put(R.id.postName, 3);
        sViewsWithIds.put(R.id.post_date_text, 4);
        sViewsWithIds.put(R.id.postSummary, 5);
        sViewsWithIds.put(R.id.postOwner, 6);
        sViewsWithIds.put(R.id.post_star, 7);
        sViewsWithIds.put(R.id.post_rate_text, 8);
        sViewsWithIds.put(R.id.postCompany, 9);
        sViewsWithIds.put(R.id.post_img_country, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public PostItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-slot array: the root goes in slot 0, and each
        // view whose id is in sViewsWithIds goes in that id's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PostItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed to super in field order, not slot order: postCompany is slot 9 and
        // postImgCountry is slot 10. A new id in the table therefore needs both its slot here and
        // its place in PostItemBinding's constructor. The 0 means no observed local fields, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RatingBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.velvotec.customViews.CircleImageView) bindings[2]
            );
        // The layout's root is a CardView; this cast throws if the root type in the layout
        // changes.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag the inflated root carried; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit, the only flag this layout
                // uses; the lock is shared with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings runs, because the field starts as
            // all ones and invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so a pass only resets the flag; after that,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
