/*
 * Binds the views of the add-or-update opportunity layout to typed fields; the layout has no data
 * variables. The static table gives each view id a slot index. The public constructor has
 * mapBindings fill a 56-slot array from the inflated tree, and the private constructor casts those
 * slots into the superclass fields, keeps slot 0 as the root, tags the root and marks the binding
 * dirty. invalidateAll sets mDirtyFlags, hasPendingBindings reads it and executeBindings clears
 * it, each under the instance lock.
 */
package com.velvotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvotec.R;

public class FragmentAddOrUpdateOpportunityBindingImpl extends FragmentAddOrUpdateOpportunityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings receives null here and only the id
        // table below fills the slots.
        sIncludes = null;
        // Each id maps to the slot its view lands in, and slot 0 is kept for the root, so indexes
        // run from 1 to 55. Adding a view needs a new unique index here, a larger count in the
        // public constructor and a matching cast in the private one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyoMessagesHeader, 1);
        sViewsWithIds.put(R.id.addPostPageHeaderTitle, 2);
        sViewsWithIds.put(R.id.addPostPageHeaderClear, 3);
        sViewsWithIds.put(R.id.topDivider, 4);
        sViewsWithIds.put(R.id.activity_sign_up, 5);
        sViewsWithIds.put(R.id.guideline_left, 6);
        sViewsWithIds.put(R.id.guideline_right, 7);
        sViewsWithIds.put(R.id.lytTopUpgradeBanner, 8);
        sViewsWithIds.put(R.id.txt_viw_top_bar_caption, 9);
        sViewsWithIds.put(R.id.btnUpgrade, 10);
        sViewsWithIds.put(R.id.add_post_scroll, 11);
        sViewsWithIds.put(R.id.productName, 12);
        sViewsWithIds.put(R.id.productNameLabel, 13);
        sViewsWithIds.put(R.id.productNameInput, 14);
        sViewsWithIds.put(R.id.productDetails, 15);
        sViewsWithIds.put(R.id.productDetailsLabel, 16);
        sViewsWithIds.put(R.id.productDetailsInput, 17);
        sViewsWithIds.put(R.id.addProductPhoto, 18);
        sViewsWithIds.put(R.id.uploadPostPhotosLabel, 19);
        sViewsWithIds.put(R.id.selectedImagesNumber, 20);
        sViewsWithIds.put(R.id.postPrice, 21);
        sViewsWithIds.put(R.id.postPriceLabel, 22);
        sViewsWithIds.put(R.id.postPriceInput, 23);
        sViewsWithIds.put(R.id.postPriceDollar, 24);
        sViewsWithIds.put(R.id.postPriceEuro, 25);
        sViewsWithIds.put(R.id.postCategory, 26);
        sViewsWithIds.put(R.id.postCategoryLabel, 27);
        sViewsWithIds.put(R.id.categoriesSpinner, 28);
        sViewsWithIds.put(R.id.selectedCategories, 29);
        sViewsWithIds.put(R.id.expanded2_img, 30);
        sViewsWithIds.put(R.id.specification, 31);
        sViewsWithIds.put(R.id.specificationLabel, 32);
        sViewsWithIds.put(R.id.specificationInput, 33);
        sViewsWithIds.put(R.id.paymentTerms, 34);
        sViewsWithIds.put(R.id.paymentTermsLabel, 35);
        sViewsWithIds.put(R.id.paymentTermsInput, 36);
        sViewsWithIds.put(R.id.shippingTerms, 37);
        sViewsWithIds.put(R.id.shippingTermsLabel, 38);
        sViewsWithIds.put(R.id.shippingTermsInput, 39);
        sViewsWithIds.put(R.id.destinationPort, 40);
        sViewsWithIds.put(R.id.destinationPortLabel, 41);
        sViewsWithIds.put(R.id.destinationPortInput, 42);
        sViewsWithIds.put(R.id.quantityRequired, 43);
        sViewsWithIds.put(R.id.quantityRequiredLabel, 44);
        sViewsWithIds.put(R.id.quantityRequiredInput, 45);
        sViewsWithIds.put(R.id.packaging, 46);
        sViewsWithIds.put(R.id.packagingLabel, 47);
        sViewsWithIds.put(R.id.packagingInput, 48);
        sViewsWithIds.put(R.id.lookingForSuppliersFrom, 49);
        sViewsWithIds.put(R.id.lookingForSuppliersFromLabel, 50);
        sViewsWithIds.put(R.id.lookingForSuppliersFromInput, 51);
        sViewsWithIds.put(R.id.others, 52);
        sViewsWithIds.put(R.id.othersLabel, 53);
        sViewsWithIds.put(R.id.othersInput, 54);
        sViewsWithIds.put(R.id.postPreviewBtn, 55);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddOrUpdateOpportunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and puts each view whose id is in sViewsWithIds
        // at its mapped index. For example, the view with R.id.productNameInput lands in slot 14,
        // so the count of 56 must exceed the highest index, 55.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragmentAddOrUpdateOpportunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the superclass constructor's parameters, not slot order:
        // the first view is slot 5 (activity_sign_up), then slots 3 and 2. A cast that doesn't
        // match the view's real class throws ClassCastException here. The 0 means no observable
        // local fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.EditText) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.EditText) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.EditText) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.EditText) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.EditText) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[55]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.EditText) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.EditText) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.EditText) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 is the root LinearLayout, which has no entry in the id table and is kept only in
        // this private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag once mapping has used it, so setRootTag can then use the root
        // to point back to this binding.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, narrows it to 0x1 and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only flag written, because there are no variables. The lock makes the write
        // visible to whichever thread later runs executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules the pass that ends in executeBindings.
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
        // The layout declares no variables: nothing is stored, and the initial value of
        // variableSet is returned whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass only resets the flags to 0, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
