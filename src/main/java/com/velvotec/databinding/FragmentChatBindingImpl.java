/*
 * Fills the chat binding from an inflated tree. mapBindings places thirteen id-matched views in
 * slots 1 to 13 and the root ConstraintLayout in slot 0, and the private constructor casts the
 * slots into the superclass fields, tags the root and marks the binding dirty. There are no
 * variables, so setVariable stores nothing and executeBindings only clears mDirtyFlags.
 */
package com.velvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvotec.R;

public class FragmentChatBindingImpl extends FragmentChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes follow the order of the views in the tree, from the header down to the send
        // button, and must stay unique within the 14-slot array.
        sViewsWithIds.put(R.id.lyoMessagesHeader, 1);
        sViewsWithIds.put(R.id.back_add_article_btn, 2);
        sViewsWithIds.put(R.id.otherSideUserProfilePhoto, 3);
        sViewsWithIds.put(R.id.otherSideUserFullName, 4);
        sViewsWithIds.put(R.id.otherSideUserCompanyName, 5);
        sViewsWithIds.put(R.id.cardView2, 6);
        sViewsWithIds.put(R.id.messagesRecyclerView, 7);
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.sendm_message_card_view, 9);
        sViewsWithIds.put(R.id.sendMessageSection, 10);
        sViewsWithIds.put(R.id.chooseImage, 11);
        sViewsWithIds.put(R.id.newMessageInput, 12);
        sViewsWithIds.put(R.id.sendNewTextMessageButton, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 covers the root in slot 0 plus the thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 2
        // (back_add_article_btn) comes first and slot 9 (sendm_message_card_view) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.velvotec.customViews.CircleImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            );
        // Slot 0 is the root ConstraintLayout, which has no id entry and is kept privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules the first pass.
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
        boolean variableSet = true;
            // No variables exist here, so every id gets the initial value of variableSet and
            // nothing is stored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view depends on an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
