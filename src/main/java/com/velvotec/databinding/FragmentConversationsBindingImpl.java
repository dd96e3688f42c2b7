/*
 * Connects the conversations screen layout to its view model through Android data binding. A
 * static table gives each view id a slot in the array that mapBindings fills from the inflated
 * tree. The private constructor casts those slots into the view fields of
 * FragmentConversationsBinding and then marks the binding dirty. The dirty bits in mDirtyFlags,
 * guarded by the object lock, drive the rebind cycle: invalidateAll sets them and requests a
 * rebind, hasPendingBindings reports them, and executeBindings clears them without writing to any
 * view.
 */
package com.velvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvotec.R;
import com.velvotec.a_new_code.conversation.ConversationViewModel;

public class FragmentConversationsBindingImpl extends FragmentConversationsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices cast in the private constructor; for example,
        // conversationsSearchBox in slot 6 becomes the CustomEditText argument, and slot 0 is left
        // for the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.postst_guideline_left, 1);
        sViewsWithIds.put(R.id.posts_guideline_right, 2);
        sViewsWithIds.put(R.id.lyoContactsHeader, 3);
        sViewsWithIds.put(R.id.back_add_article_title, 4);
        sViewsWithIds.put(R.id.topDivider, 5);
        sViewsWithIds.put(R.id.conversationsSearchBox, 6);
        sViewsWithIds.put(R.id.conversation_swip_refresh, 7);
        sViewsWithIds.put(R.id.conversationsRecyclerView, 8);
        sViewsWithIds.put(R.id.noConversations, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentConversationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slots 0 through 9, which are the root plus the nine ids
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentConversationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.velvotec.customViews.CustomEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root view, so afterwards the view's tag no longer holds what was
        // set on it in the layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 rather than the all-ones field start value, so the first
        // rebind pass has work pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings or the
        // read in hasPendingBindings.
        synchronized(this) {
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
        // 3 is the binding id of the viewModel variable
        if (3 == variableId) {
            setViewModel((ConversationViewModel) variable);
        }
        else {
            // Any id other than 3 returns false, so the caller can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConversationViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
