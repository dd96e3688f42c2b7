/*
 * Binds the fragment_edit_profile layout to typed fields so code can reach its thirty-two named
 * child views without calling findViewById. These include text inputs, spinner containers and
 * ConstraintLayout guidelines. The inflate overloads create the layout and pass its root to bind,
 * and bind can also be called on a root inflated elsewhere. bind looks up every id in a fixed
 * order and throws with the resource name of the first one absent; otherwise it builds the
 * instance through the private constructor, so no field of a returned binding is null. The root
 * must be a FrameLayout.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;
import com.velvotec.customViews.CircleImageView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Only bind constructs this type. Every reference is final and points into the single view tree
 * under rootView, so each inflation gets its own set of views.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to FrameLayout, so the layout's root must
   * have that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The post-editing binding uses the same id. Each binding searches only under its own root, so
   * the shared name causes no mix-up between them.
   */
  @NonNull
  public final TextView backAddArticleTitle;

  /**
   * This is held as a LinearLayout rather than a Button, so code using it as a save control works
   * through View methods such as setOnClickListener. The Button-typed view is btnSaveEditProfile2.
   */
  @NonNull
  public final LinearLayout btnSaveEditProfile;

  @NonNull
  public final Button btnSaveEditProfile2;

  @NonNull
  public final CircleImageView changeUserProfilePhotoBtn;

  @NonNull
  public final ScrollView companyOtherDetails;

  @NonNull
  public final ConstraintLayout companyProfileHeader;

  @NonNull
  public final ImageView editUserProfileBackBtn;

  /**
   * The layout id is edt_EditProfileFirstName, and the field name drops the underscore. Searches
   * of the layout file must use the id form.
   */
  @NonNull
  public final TextInputEditText edtEditProfileFirstName;

  @NonNull
  public final TextInputEditText edtEditProfileSurName;

  @NonNull
  public final TextInputEditText edtProfileCity;

  @NonNull
  public final TextInputEditText edtProfileSummary;

  @NonNull
  public final ConstraintLayout languagesSpinner;

  @NonNull
  public final RelativeLayout lyoMessagesHeader;

  @NonNull
  public final ImageView openUserLocationCountrySpinnerBtn;

  /**
   * The Guideline fields give code a handle on this screen's ConstraintLayout guides, for example
   * to move one at runtime. They are required like every other field, so removing a guide from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline profileGuidelineImg;

  @NonNull
  public final Guideline profileGuidelineLable;

  @NonNull
  public final Guideline profileGuidelineLeft;

  @NonNull
  public final Guideline profileGuidelineRight;

  @NonNull
  public final Guideline profileGuidelineSave;

  @NonNull
  public final Guideline profileGuidelineSaveHorizontal;

  @NonNull
  public final Guideline profileGuidelineTop;

  @NonNull
  public final ConstraintLayout spinnerCategories;

  @NonNull
  public final ConstraintLayout spinnerUserCountry;

  @NonNull
  public final ConstraintLayout spinnerUserLocationCountry;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextInputEditText txtCategoriesSpinnerSelected;

  @NonNull
  public final TextInputEditText txtCountriesSpinnerSelected;

  /**
   * The spelling follows the id txt_Lnaguage_spinner_selected. Renaming the field alone would
   * break its tie to that id.
   */
  @NonNull
  public final TextInputEditText txtLnaguageSpinnerSelected;

  /**
   * Unlike the three spinner-selection fields above it, this is a plain TextView. EditText calls
   * such as setSelection are not available on it.
   */
  @NonNull
  public final TextView txtUserCountrySpinnerSelected;

  @NonNull
  public final LinearLayout userProfileName;

  @NonNull
  public final CircleImageView userProfilePhoto;

  @NonNull
  public final ConstraintLayout userProfileTopInfo;

  /**
   * Assigns each argument to its field unchecked. bind passes views it has already found, in
   * parameter order. Many parameters share a type (TextInputEditText, Guideline,
   * ConstraintLayout), so a swap in this list or in bind's call would compile silently and bind
   * the wrong view.
   */
  private FragmentEditProfileBinding(@NonNull FrameLayout rootView,
      @NonNull TextView backAddArticleTitle, @NonNull LinearLayout btnSaveEditProfile,
      @NonNull Button btnSaveEditProfile2, @NonNull CircleImageView changeUserProfilePhotoBtn,
      @NonNull ScrollView companyOtherDetails, @NonNull ConstraintLayout companyProfileHeader,
      @NonNull ImageView editUserProfileBackBtn,
      @NonNull TextInputEditText edtEditProfileFirstName,
      @NonNull TextInputEditText edtEditProfileSurName, @NonNull TextInputEditText edtProfileCity,
      @NonNull TextInputEditText edtProfileSummary, @NonNull ConstraintLayout languagesSpinner,
      @NonNull RelativeLayout lyoMessagesHeader,
      @NonNull ImageView openUserLocationCountrySpinnerBtn,
      @NonNull Guideline profileGuidelineImg, @NonNull Guideline profileGuidelineLable,
      @NonNull Guideline profileGuidelineLeft, @NonNull Guideline profileGuidelineRight,
      @NonNull Guideline profileGuidelineSave,
      @NonNull Guideline profileGuidelineSaveHorizontal, @NonNull Guideline profileGuidelineTop,
      @NonNull ConstraintLayout spinnerCategories, @NonNull ConstraintLayout spinnerUserCountry,
      @NonNull ConstraintLayout spinnerUserLocationCountry, @NonNull View topDivider,
      @NonNull TextInputEditText txtCategoriesSpinnerSelected,
      @NonNull TextInputEditText txtCountriesSpinnerSelected,
      @NonNull TextInputEditText txtLnaguageSpinnerSelected,
      @NonNull TextView txtUserCountrySpinnerSelected, @NonNull LinearLayout userProfileName,
      @NonNull CircleImageView userProfilePhoto, @NonNull ConstraintLayout userProfileTopInfo) {
    this.rootView = rootView;
    this.backAddArticleTitle = backAddArticleTitle;
    this.btnSaveEditProfile = btnSaveEditProfile;
    this.btnSaveEditProfile2 = btnSaveEditProfile2;
    this.changeUserProfilePhotoBtn = changeUserProfilePhotoBtn;
    this.companyOtherDetails = companyOtherDetails;
    this.companyProfileHeader = companyProfileHeader;
    this.editUserProfileBackBtn = editUserProfileBackBtn;
    this.edtEditProfileFirstName = edtEditProfileFirstName;
    this.edtEditProfileSurName = edtEditProfileSurName;
    this.edtProfileCity = edtProfileCity;
    this.edtProfileSummary = edtProfileSummary;
    this.languagesSpinner = languagesSpinner;
    this.lyoMessagesHeader = lyoMessagesHeader;
    this.openUserLocationCountrySpinnerBtn = openUserLocationCountrySpinnerBtn;
    this.profileGuidelineImg = profileGuidelineImg;
    this.profileGuidelineLable = profileGuidelineLable;
    this.profileGuidelineLeft = profileGuidelineLeft;
    this.profileGuidelineRight = profileGuidelineRight;
    this.profileGuidelineSave = profileGuidelineSave;
    this.profileGuidelineSaveHorizontal = profileGuidelineSaveHorizontal;
    this.profileGuidelineTop = profileGuidelineTop;
    this.spinnerCategories = spinnerCategories;
    this.spinnerUserCountry = spinnerUserCountry;
    this.spinnerUserLocationCountry = spinnerUserLocationCountry;
    this.topDivider = topDivider;
    this.txtCategoriesSpinnerSelected = txtCategoriesSpinnerSelected;
    this.txtCountriesSpinnerSelected = txtCountriesSpinnerSelected;
    this.txtLnaguageSpinnerSelected = txtLnaguageSpinnerSelected;
    this.txtUserCountrySpinnerSelected = txtUserCountrySpinnerSelected;
    this.userProfileName = userProfileName;
    this.userProfilePhoto = userProfilePhoto;
    this.userProfileTopInfo = userProfileTopInfo;
  }

  /**
   * Returns the root given to bind. On the inflate path that is the inflated FrameLayout, not any
   * parent it was added to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so no layout params are built for the root and the view is left unattached for
   * the caller to place.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at addView. With attachToParent false, a non-null
   * parent is used only for the root's layout params.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because LayoutInflater would otherwise return parent instead of the
    // inflated view, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // The root is added before bind runs, so it remains in parent even if bind then throws for a
    // missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required id in the order listed and never returns a partial binding. For example,
   * if profile_guideline_left were removed from the layout, the sixteen lookups before it succeed,
   * the seventeenth breaks out with id set to R.id.profile_guideline_left, and the exception names
   * that id.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block stands in for nested ifs. Any break skips the return at its end and lands
    // on the throw, with id still set to the id that failed.
    missingId: {
      // Ids are searched beneath rootView. findChildViewById yields null when none matches, and
      // each null check below sends that case to the error path.
      id = R.id.back_add_article_title;
      TextView backAddArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (backAddArticleTitle == null) {
        break missingId;
      }

      id = R.id.btnSaveEditProfile;
      // The generic result is cast on assignment, so a view with this id but another class fails
      // here with ClassCastException, before the null check runs.
      LinearLayout btnSaveEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveEditProfile == null) {
        break missingId;
      }

      id = R.id.btnSaveEditProfile2;
      Button btnSaveEditProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveEditProfile2 == null) {
        break missingId;
      }

      id = R.id.changeUserProfilePhotoBtn;
      CircleImageView changeUserProfilePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeUserProfilePhotoBtn == null) {
        break missingId;
      }

      id = R.id.companyOtherDetails;
      ScrollView companyOtherDetails = ViewBindings.findChildViewById(rootView, id);
      if (companyOtherDetails == null) {
        break missingId;
      }

      id = R.id.companyProfileHeader;
      ConstraintLayout companyProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileHeader == null) {
        break missingId;
      }

      id = R.id.editUserProfileBackBtn;
      ImageView editUserProfileBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (editUserProfileBackBtn == null) {
        break missingId;
      }

      id = R.id.edt_EditProfileFirstName;
      TextInputEditText edtEditProfileFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtEditProfileFirstName == null) {
        break missingId;
      }

      id = R.id.edt_EditProfileSurName;
      TextInputEditText edtEditProfileSurName = ViewBindings.findChildViewById(rootView, id);
      if (edtEditProfileSurName == null) {
        break missingId;
      }

      id = R.id.edtProfileCity;
      TextInputEditText edtProfileCity = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileCity == null) {
        break missingId;
      }

      id = R.id.edtProfileSummary;
      TextInputEditText edtProfileSummary = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileSummary == null) {
        break missingId;
      }

      id = R.id.languagesSpinner;
      ConstraintLayout languagesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languagesSpinner == null) {
        break missingId;
      }

      id = R.id.lyoMessagesHeader;
      RelativeLayout lyoMessagesHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyoMessagesHeader == null) {
        break missingId;
      }

      id = R.id.openUserLocationCountrySpinnerBtn;
      ImageView openUserLocationCountrySpinnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (openUserLocationCountrySpinnerBtn == null) {
        break missingId;
      }

      id = R.id.profile_guideline_img;
      Guideline profileGuidelineImg = ViewBindings.findChildViewById(rootView, id);
      if (profileGuidelineImg == null) {
        break missingId;
      }

      id = R.id.profile_guideline_lable;
      Guideline profileGuidelineLable = ViewBindings.findChildViewById(rootView, id);
      if (profileGuidelineLable == null) {
        break missingId;
      }

      id = R.id.profile_guideline_left;
      Guideline profileGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (profileGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.profile_guideline_right;
      Guideline profileGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (profileGuidelineRight == null) {
        break missingId;
      }

      id = R.id.profile_guideline_save;
      Guideline profileGuidelineSave = ViewBindings.findChildViewById(rootView, id);
      if (profileGuidelineSave == null) {
        break missingId;
      }

      id = R.id.profile_guideline_save_horizontal;
      Guideline profileGuidelineSaveHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (profileGuidelineSaveHorizontal == null) {
        break missingId;
      }

      id = R.id.profile_guideline_top;
      Guideline profileGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (profileGuidelineTop == null) {
        break missingId;
      }

      id = R.id.spinner_categories;
      ConstraintLayout spinnerCategories = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategories == null) {
        break missingId;
      }

      id = R.id.spinnerUserCountry;
      ConstraintLayout spinnerUserCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUserCountry == null) {
        break missingId;
      }

      id = R.id.spinnerUserLocationCountry;
      ConstraintLayout spinnerUserLocationCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUserLocationCountry == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any type with this id passes; only its presence is
      // checked.
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.txt_categories_spinner_selected;
      TextInputEditText txtCategoriesSpinnerSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoriesSpinnerSelected == null) {
        break missingId;
      }

      id = R.id.txt_countries_spinner_selected;
      TextInputEditText txtCountriesSpinnerSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtCountriesSpinnerSelected == null) {
        break missingId;
      }

      id = R.id.txt_Lnaguage_spinner_selected;
      TextInputEditText txtLnaguageSpinnerSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtLnaguageSpinnerSelected == null) {
        break missingId;
      }

      id = R.id.txt_user_country_spinner_selected;
      TextView txtUserCountrySpinnerSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCountrySpinnerSelected == null) {
        break missingId;
      }

      id = R.id.user_profile_name;
      LinearLayout userProfileName = ViewBindings.findChildViewById(rootView, id);
      if (userProfileName == null) {
        break missingId;
      }

      id = R.id.userProfilePhoto;
      CircleImageView userProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePhoto == null) {
        break missingId;
      }

      id = R.id.userProfileTopInfo;
      ConstraintLayout userProfileTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (userProfileTopInfo == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups returned a view. The argument order must match
      // the constructor's parameters exactly, and the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new FragmentEditProfileBinding((FrameLayout) rootView, backAddArticleTitle,
          btnSaveEditProfile, btnSaveEditProfile2, changeUserProfilePhotoBtn,
          companyOtherDetails, companyProfileHeader, editUserProfileBackBtn,
          edtEditProfileFirstName, edtEditProfileSurName, edtProfileCity,
          edtProfileSummary, languagesSpinner, lyoMessagesHeader, openUserLocationCountrySpinnerBtn,
          profileGuidelineImg, profileGuidelineLable, profileGuidelineLeft, profileGuidelineRight,
          profileGuidelineSave, profileGuidelineSaveHorizontal, profileGuidelineTop,
          spinnerCategories, spinnerUserCountry, spinnerUserLocationCountry, topDivider,
          txtCategoriesSpinnerSelected, txtCountriesSpinnerSelected,
          txtLnaguageSpinnerSelected, txtUserCountrySpinnerSelected, userProfileName,
          userProfilePhoto, userProfileTopInfo);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing
    // profile_guideline_left appears by that entry name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported because later lookups never ran. Restoring that view
    // may then expose the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
