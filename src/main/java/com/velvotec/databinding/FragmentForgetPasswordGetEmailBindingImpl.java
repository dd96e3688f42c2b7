/*
 * The concrete two-way binding between the email input and viewModel.email. Dirty flags record
 * what changed (the email value 0x1, the view model 0x2, the first pass 0x4), and executeBindings
 * reads and clears them under the lock, then updates the views. Model to view: the email
 * observable is registered in local slot 0, so its changes set 0x1 and ask for a rebind that
 * copies the text into the field. View to model: a text watcher, installed only on the first pass,
 * writes typed text back into viewModel.email. The two directions meet in setText, which leaves
 * the field alone when the text is already equal, so typing does not loop.
 */
package com.velvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.velvotec.R;

public class FragmentForgetPasswordGetEmailBindingImpl extends FragmentForgetPasswordGetEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slot 1 is the email input and slot 2 is
        // the button, while slot 0 holds the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgetPassGetEmailInputEditText, 1);
        sViewsWithIds.put(R.id.requestCodeButton, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentForgetPasswordGetEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordGetEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the email observable, watched in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag, then setting the root tag, ties this binding to the root view
        // for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the text watcher gets installed and the current email is
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 alone, the first-pass flag. Because executeBindings
                // tests the mask 0x7, this pass also writes the email text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any flag still set means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the binding id of the viewModel variable; any other id is reported as not set.
        if (3 == variableId) {
            setViewModel((com.velvotec.a_new_code.forgot_password.view_model.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvotec.a_new_code.forgot_password.view_model.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 marks the view model itself as changed, so the next pass re-registers its
            // email observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only watched observable, viewModel.email.
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        switch (fieldId) {
            // ObservableField.set reports field id 0, and that sets flag 0x1 so the text is copied
            // again.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the lock, so a change during this pass sets fresh
        // flags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        com.velvotec.a_new_code.forgot_password.view_model.ForgotPasswordViewModel viewModel = mViewModel;

        // Runs when the email changed, the view model changed or this is the first pass; a set of
        // 0x2 gives 0x2 & 0x7, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                // Points slot 0 at the current email observable and drops any older one. A null
                // view model registers null, which unregisters it.
                updateRegistration(0, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            // A null view model or email clears the field to empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgetPassGetEmailInputEditText, viewModelEmailGet);
        }
        // Only the first pass installs the watcher, because flag 0x4 is set nowhere else in this
        // class.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.forgetPassGetEmailInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, forgetPassGetEmailInputEditTextandroidTextAttrChanged);
        }
    }
    /**
     * Called by the text watcher after each edit; it copies the field's text into viewModel.email.
     */
    @NonNull
    private InverseBindingListener forgetPassGetEmailInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(forgetPassGetEmailInputEditText);
            com.velvotec.a_new_code.forgot_password.view_model.ForgotPasswordViewModel viewModel = mViewModel;
            // Edits made while no view model or email field is set are not stored anywhere.
            if (viewModel != null && viewModel.email != null) {
                // Setting the email marks 0x1 and rebinds, but setText then sees equal text and
                // does not reset the cursor or fire the watcher again.
                viewModel.email.set(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
