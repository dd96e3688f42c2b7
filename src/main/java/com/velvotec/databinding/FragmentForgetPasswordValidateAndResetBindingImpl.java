/*
 * Keeps the verification-code and new-password text fields in two-way sync with the otp and
 * password ObservableFields of a ForgotPasswordViewModel. Every trigger (setViewModel, a change
 * event from either observed field, or invalidateAll) only records a bit in mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. Model-to-view updates go through
 * TextViewBindingAdapter.setText. The two InverseBindingListener fields, installed as text
 * watchers, carry user edits back into the same ObservableFields.
 */
package com.velvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.velvotec.R;

public class FragmentForgetPasswordValidateAndResetBindingImpl extends FragmentForgetPasswordValidateAndResetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so
        // eight slots are requested in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verificationCode, 1);
        sViewsWithIds.put(R.id.resendCode, 2);
        sViewsWithIds.put(R.id.forgetPassNewPasswordInputEditText, 3);
        sViewsWithIds.put(R.id.forgetPassNewPasswordRepeatInputEditText, 4);
        sViewsWithIds.put(R.id.changePasswordButton, 5);
        sViewsWithIds.put(R.id.changePasswordButtonText, 6);
        sViewsWithIds.put(R.id.changePasswordButtonSpinKit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentForgetPasswordValidateAndResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordValidateAndResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves listener slots 0 and 1, which updateRegistration uses
        // for otp and password respectively.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 3, so the first executeBindings installs the text watchers and fills both
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because both refresh masks (0xd and
                // 0xe) and the watcher mask (0x8) contain bit 3, so every block in executeBindings
                // runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again whenever a trigger
            // sets a bit that no pass has cleared yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the view-model variable, the same id later passed to notifyPropertyChanged; any
        // other id returns false, so callers can tell the variable was not taken.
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
            // Bit 2 (0x4) is in both refresh masks but not the watcher mask. For example, 0x4 &
            // 0xd = 0x4 and 0x4 & 0x8 = 0, so a new model re-reads otp and password without
            // re-adding the watchers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration, 0 for otp and 1 for password;
        // returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOtp(androidx.databinding.ObservableField<java.lang.String> ViewModelOtp, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the otp bit; any other id returns false and triggers no
            // refresh.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            // Same rule as the otp handler, but for bit 1 (0x2), which only the password mask 0xe
            // contains.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags inside the lock, so a trigger that fires during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOtpGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOtp = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        com.velvotec.a_new_code.forgot_password.view_model.ForgotPasswordViewModel viewModel = mViewModel;

        // 0xd covers bits 0, 2 and 3. An otp change sets 0x1, and 0x1 & 0xd = 0x1 runs this block,
        // while 0x1 & 0xe = 0 skips the password block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.otp
                    viewModelOtp = viewModel.otp;
                }
                // Called even when viewModelOtp is null, so a null or replaced model drops the
                // listener on the previous otp field.
                updateRegistration(0, viewModelOtp);

                if (viewModelOtp != null) {
                    // read viewModel.otp.get()
                    viewModelOtpGet = viewModelOtp.get();
                }
            // With no model or no otp field, the view is given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verificationCode, viewModelOtpGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(1, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgetPassNewPasswordInputEditText, viewModelPasswordGet);
        }
        // Only invalidateAll sets bit 3, so the watchers are attached on full rebinds, including
        // the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verificationCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.forgetPassNewPasswordInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, forgetPassNewPasswordInputEditTextandroidTextAttrChanged);
        }
    }
    @NonNull
    private InverseBindingListener verificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otp.get()
            //         is viewModel.otp.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verificationCode);
            com.velvotec.a_new_code.forgot_password.view_model.ForgotPasswordViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.otp != null) {
                viewModel.otp.set(callbackArg_0);
            }
        }
    };
    @NonNull
    private InverseBindingListener forgetPassNewPasswordInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(forgetPassNewPasswordInputEditText);
            com.velvotec.a_new_code.forgot_password.view_model.ForgotPasswordViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.password != null) {
                viewModel.password.set(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.otp
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
