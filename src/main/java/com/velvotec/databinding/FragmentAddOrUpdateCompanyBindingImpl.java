/*
 * Concrete binding for the company add-or-update layout. It locates every view with an id once,
 * passes those views to the parent constructor, and keeps the dirty-flag cycle going even though
 * nothing is written to the views. The static table assigns each view id a slot in a bindings
 * array. The public constructor fills that array through mapBindings, and the private constructor
 * casts each slot into its field. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under a lock on this instance: a rebind request sets it and executing clears it.
 */
package com.velvotec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvotec.R;

public class FragmentAddOrUpdateCompanyBindingImpl extends FragmentAddOrUpdateCompanyBinding {

    /**
     * This is null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indices into the bindings array. Index 0 is kept for
        // the root view, so the ids use 1 through 36.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addCompanyPageHeader, 1);
        sViewsWithIds.put(R.id.back_add_article_btn, 2);
        sViewsWithIds.put(R.id.chooseImagePageHeader, 3);
        sViewsWithIds.put(R.id.topDivider, 4);
        sViewsWithIds.put(R.id.activity_sign_up, 5);
        sViewsWithIds.put(R.id.guideline_left, 6);
        sViewsWithIds.put(R.id.guideline_right, 7);
        sViewsWithIds.put(R.id.premium_scroll, 8);
        sViewsWithIds.put(R.id.companyUserFirstName, 9);
        sViewsWithIds.put(R.id.companyUserLastName, 10);
        sViewsWithIds.put(R.id.companyName, 11);
        sViewsWithIds.put(R.id.companyEstablishedYear, 12);
        sViewsWithIds.put(R.id.companySummary, 13);
        sViewsWithIds.put(R.id.companyWebsiteAddress, 14);
        sViewsWithIds.put(R.id.countriesSpinner, 15);
        sViewsWithIds.put(R.id.selectedCountries, 16);
        sViewsWithIds.put(R.id.expanded1_img, 17);
        sViewsWithIds.put(R.id.companyCity, 18);
        sViewsWithIds.put(R.id.companyAddress, 19);
        sViewsWithIds.put(R.id.companyValue, 20);
        sViewsWithIds.put(R.id.companyFiles, 21);
        sViewsWithIds.put(R.id.companyFilesRowOne, 22);
        sViewsWithIds.put(R.id.companyFilesLogo, 23);
        sViewsWithIds.put(R.id.companyFilesLogoTitle, 24);
        sViewsWithIds.put(R.id.companyFilesLogoIcon, 25);
        sViewsWithIds.put(R.id.companyFilesDocuments, 26);
        sViewsWithIds.put(R.id.companyFilesDocumentsTitle, 27);
        sViewsWithIds.put(R.id.companyFilesDocumentsIcon, 28);
        sViewsWithIds.put(R.id.companyFilesRowTwo, 29);
        sViewsWithIds.put(R.id.companyFilesCertification, 30);
        sViewsWithIds.put(R.id.companyFilesCertificationTitle, 31);
        sViewsWithIds.put(R.id.companyFilesCertificationIcon, 32);
        sViewsWithIds.put(R.id.companyFilesPhotos, 33);
        sViewsWithIds.put(R.id.companyFilesPhotosTitle, 34);
        sViewsWithIds.put(R.id.companyFilesPhotosIcon, 35);
        sViewsWithIds.put(R.id.btnPremiumApprove, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddOrUpdateCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size: slot 0 for the root plus the 36 ids in sViewsWithIds. Adding a
        // view with an id means adding a table entry, raising this count and passing the new slot
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentAddOrUpdateCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot the table gave that view, arranged in the parent's parameter
        // order. For example, companyAddress is bindings[19] because R.id.companyAddress maps to
        // 19, and btnPremiumApprove is bindings[36]. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is the root LinearLayout, which has no entry in the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This stores the binding on the root view so the library can return it for that view
        // later.
        setRootTag(root);
        // The binding starts with a bind pending, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set from its initializer, and this call narrows
                // it to 1. Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that writes them, so a change made on another
            // thread is seen.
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
        // With zero local fields nothing is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views here. Running a pending bind only resets the flags to 0,
        // after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
