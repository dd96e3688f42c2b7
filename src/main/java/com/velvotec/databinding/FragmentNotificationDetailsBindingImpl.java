/*
 * Concrete binding for fragment_notification_details that resolves the layout's views into
 * numbered slots and passes them, cast to their types, to the parent constructor. Nothing in the
 * layout is bound by expression, so the only state is a dirty flag: the constructor sets it
 * through invalidateAll, executeBindings resets it to 0, and hasPendingBindings is true exactly
 * while it is non-zero. setVariable stores nothing and returns true for any id.
 */
package com.velvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvotec.R;

public class FragmentNotificationDetailsBindingImpl extends FragmentNotificationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id gets its own slot from 1 to 21; slot 0 is the root, which is why the array
        // below has 22 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notificationBody, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.txtViwPostRemoved, 4);
        sViewsWithIds.put(R.id.txtViwPostRemovedDescription, 5);
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.post, 7);
        sViewsWithIds.put(R.id.postItem, 8);
        sViewsWithIds.put(R.id.post_UserImage, 9);
        sViewsWithIds.put(R.id.postName, 10);
        sViewsWithIds.put(R.id.profile_lable_layout, 11);
        sViewsWithIds.put(R.id.profile_lable, 12);
        sViewsWithIds.put(R.id.post_date_text, 13);
        sViewsWithIds.put(R.id.postSummary, 14);
        sViewsWithIds.put(R.id.postOwner, 15);
        sViewsWithIds.put(R.id.postDetailsRating, 16);
        sViewsWithIds.put(R.id.post_star, 17);
        sViewsWithIds.put(R.id.post_rate_text, 18);
        sViewsWithIds.put(R.id.postCompany, 19);
        sViewsWithIds.put(R.id.post_img_country, 20);
        sViewsWithIds.put(R.id.doneButton, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNotificationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Worked case: post_UserImage maps to 9, so bindings[9] becomes postUserImage; doneButton
        // maps to 21, the highest slot, so 22 slots are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; each cast must match the type used in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RatingBar) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (com.velvotec.customViews.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root ConstraintLayout, kept here because the parent class has no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout view before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, replacing that value with 1 and
        // requesting the first rebind.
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
            // Any non-zero value counts as pending, so the all-ones start value and the 1 set by
            // invalidateAll both report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Only the flag is reset, since no view takes a bound value; further rebinds happen
            // only after another invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
