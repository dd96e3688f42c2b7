/*
 * Implements the filter dialog's bindings: it maps the inflated views into the base class fields
 * and keeps an AutoCompleteTextView in two-way sync with viewModel.selectedCountryName.
 * setViewModel, invalidateAll and the observable-field callback each record a bit in mDirtyFlags
 * and ask for a rebind; executeBindings later takes and clears those bits to choose which view
 * updates to run. User edits flow back through an inverse listener installed as a text watcher.
 */
package com.velvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.velvotec.R;
import com.velvotec.a_new_code.search_member.FilterDialogViewModel;

@SuppressWarnings("unchecked")
public class CustomDialogFilterBindingImpl extends CustomDialogFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array filled by mapBindings; slots 0 and 1, the
        // root and the auto-complete field, are not listed because they take part in expressions
        // and are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout4, 2);
        sViewsWithIds.put(R.id.btnCloseFilterDialog, 3);
        sViewsWithIds.put(R.id.country_drop_down, 4);
        sViewsWithIds.put(R.id.chip_group_filter_dialog, 5);
        sViewsWithIds.put(R.id.add_category_button, 6);
        sViewsWithIds.put(R.id.lytImporterExporterContainer, 7);
        sViewsWithIds.put(R.id.chkBxImporter, 8);
        sViewsWithIds.put(R.id.chkBxExporter, 9);
        sViewsWithIds.put(R.id.linearLayout5, 10);
        sViewsWithIds.put(R.id.btn_filters_apply_user_company, 11);
        sViewsWithIds.put(R.id.removeFilters_user_company, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView1;

    public CustomDialogFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CustomDialogFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, since only selectedCountryName is observed, as local field
        // 0. Slots go to the base constructor in its parameter order, e.g. slot 6 is the
        // add-category button.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once mapping is done, and setRootTag then links the root view back to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.AutoCompleteTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it passes both the 0x7 and 0x4 tests in
                // executeBindings, so a full invalidation refreshes the text and reinstalls the
                // text watcher.
                mDirtyFlags = 0x4L;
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
        // 3 is the variable id this binding treats as viewModel; any other id is refused by
        // returning false, leaving the binding unchanged.
        if (3 == variableId) {
            setViewModel((FilterDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FilterDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedCountryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCountryName(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedCountryName, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a change to the whole observable, which ObservableField reports
            // on set; setting bit 0x1 and returning true lets the library schedule a rebind.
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
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a change arriving while the views update
        // sets a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedCountryName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedCountryName1 = null;
        com.velvotec.a_new_code.search_member.FilterDialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedCountryName
                    viewModelSelectedCountryName1 = viewModel.selectedCountryName;
                }
                // Registration is refreshed on every relevant pass, so swapping the view model
                // moves the listener to the new observable, and a null one unregisters it.
                updateRegistration(0, viewModelSelectedCountryName1);

                if (viewModelSelectedCountryName1 != null) {
                    // read viewModel.selectedCountryName.get()
                    viewModelSelectedCountryName = viewModelSelectedCountryName1.get();
                }
        }
        // Worked case: after setViewModel alone dirtyFlags is 0x2; 0x2 & 0x7 is nonzero so the
        // text is set, while 0x2 & 0x4 is zero so the watcher is left alone. A missing view model
        // or field writes null text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSelectedCountryName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    /**
     * Runs on text changes in the auto-complete field and copies the text into
     * viewModel.selectedCountryName, writing nothing when either is null. The resulting field
     * change triggers a rebind, where setText leaves the view untouched because the text already
     * matches.
     */
    @NonNull
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedCountryName.get()
            //         is viewModel.selectedCountryName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            com.velvotec.a_new_code.search_member.FilterDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedCountryName
            androidx.databinding.ObservableField<java.lang.String> viewModelSelectedCountryName = null;
            // viewModel.selectedCountryName != null
            boolean viewModelSelectedCountryNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSelectedCountryName = viewModel.selectedCountryName;
                viewModelSelectedCountryNameJavaLangObjectNull = (viewModelSelectedCountryName) != (null);
                if (viewModelSelectedCountryNameJavaLangObjectNull) {

                    viewModelSelectedCountryName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedCountryName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
