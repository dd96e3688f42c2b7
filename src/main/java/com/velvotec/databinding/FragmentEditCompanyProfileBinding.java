/*
 * Gives typed, non-null access to twenty-eight views of the fragment_edit_company_profile layout,
 * plus its FrameLayout root. The inflate overloads build the tree and pass it to bind. bind looks
 * the views up one at a time, in the order the fields are declared, and hands them all to the
 * private constructor. Any absent id makes bind throw instead of returning a partial binding, so
 * every field of a returned instance refers to a real view.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;
import com.velvotec.customViews.CircleImageView;

public final class FragmentEditCompanyProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView backAddArticleTitle;

  @NonNull
  public final LinearLayout btnSaveEditProfile;

  /**
   * CircleImageView comes from the project's customViews package; both this view and
   * userPictureUserProfileImg must be that class in the layout, or their assignments in bind throw
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView changeUserProfilePhotoBtn;

  @NonNull
  public final ScrollView companyOtherDetails;

  @NonNull
  public final ConstraintLayout companyProfileHeader;

  @NonNull
  public final EditText edtEditProfileFirstName;

  @NonNull
  public final EditText edtProfileSummary;

  @NonNull
  public final ImageView imgForgetPassBack;

  @NonNull
  public final RelativeLayout layoutAddEmployee;

  @NonNull
  public final RelativeLayout lyoMessagesHeadeEditcompany;

  /**
   * This RecyclerView and the one in recyclerView are bound under separate ids, and bind requires
   * both to be present.
   */
  @NonNull
  public final RecyclerView myrecyclerView;

  @NonNull
  public final TextView premimAddProduct1;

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

  /**
   * Each of the seven Guideline fields is required, so deleting any guideline from the layout
   * makes bind throw even though it is only a layout helper.
   */
  @NonNull
  public final Guideline profileGuidelineSaveHorizontal;

  @NonNull
  public final Guideline profileGuidelineTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout recyclerViewLayout;

  /**
   * Typed as plain View, so whatever class the layout uses for this id passes the cast; the lookup
   * can fail only when the id is absent.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvEmployee;

  @NonNull
  public final TextView tvPhotos;

  @NonNull
  public final TextView txtMessagesInfo;

  @NonNull
  public final CircleImageView userPictureUserProfileImg;

  @NonNull
  public final LinearLayout userProfileName;

  @NonNull
  public final ConstraintLayout userProfileTopInfo;

  private FragmentEditCompanyProfileBinding(@NonNull FrameLayout rootView,
      @NonNull TextView backAddArticleTitle, @NonNull LinearLayout btnSaveEditProfile,
      @NonNull CircleImageView changeUserProfilePhotoBtn, @NonNull ScrollView companyOtherDetails,
      @NonNull ConstraintLayout companyProfileHeader, @NonNull EditText edtEditProfileFirstName,
      @NonNull EditText edtProfileSummary, @NonNull ImageView imgForgetPassBack,
      @NonNull RelativeLayout layoutAddEmployee, @NonNull RelativeLayout lyoMessagesHeadeEditcompany,
      @NonNull RecyclerView myrecyclerView, @NonNull TextView premimAddProduct1,
      @NonNull Guideline profileGuidelineImg, @NonNull Guideline profileGuidelineLable,
      @NonNull Guideline profileGuidelineLeft, @NonNull Guideline profileGuidelineRight,
      @NonNull Guideline profileGuidelineSave,
      @NonNull Guideline profileGuidelineSaveHorizontal, @NonNull Guideline profileGuidelineTop,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout recyclerViewLayout,
      @NonNull View topDivider, @NonNull TextView tvEmployee, @NonNull TextView tvPhotos,
      @NonNull TextView txtMessagesInfo, @NonNull CircleImageView userPictureUserProfileImg,
      @NonNull LinearLayout userProfileName, @NonNull ConstraintLayout userProfileTopInfo) {
    this.rootView = rootView;
    this.backAddArticleTitle = backAddArticleTitle;
    this.btnSaveEditProfile = btnSaveEditProfile;
    this.changeUserProfilePhotoBtn = changeUserProfilePhotoBtn;
    this.companyOtherDetails = companyOtherDetails;
    this.companyProfileHeader = companyProfileHeader;
    this.edtEditProfileFirstName = edtEditProfileFirstName;
    this.edtProfileSummary = edtProfileSummary;
    this.imgForgetPassBack = imgForgetPassBack;
    this.layoutAddEmployee = layoutAddEmployee;
    this.lyoMessagesHeadeEditcompany = lyoMessagesHeadeEditcompany;
    this.myrecyclerView = myrecyclerView;
    this.premimAddProduct1 = premimAddProduct1;
    this.profileGuidelineImg = profileGuidelineImg;
    this.profileGuidelineLable = profileGuidelineLable;
    this.profileGuidelineLeft = profileGuidelineLeft;
    this.profileGuidelineRight = profileGuidelineRight;
    this.profileGuidelineSave = profileGuidelineSave;
    this.profileGuidelineSaveHorizontal = profileGuidelineSaveHorizontal;
    this.profileGuidelineTop = profileGuidelineTop;
    this.recyclerView = recyclerView;
    this.recyclerViewLayout = recyclerViewLayout;
    this.topDivider = topDivider;
    this.tvEmployee = tvEmployee;
    this.tvPhotos = tvPhotos;
    this.txtMessagesInfo = txtMessagesInfo;
    this.userPictureUserProfileImg = userPictureUserProfileImg;
    this.userProfileName = userProfileName;
    this.userProfileTopInfo = userProfileTopInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCompanyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no container: the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the layout's own root, which bind
    // expects, rather than the parent that true would return.
    View root = inflater.inflate(R.layout.fragment_edit_company_profile, parent, false);
    // Attachment happens only after inflation; passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCompanyProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break always leaves it naming the view that was not
    // found, and no later lookup runs. For example, if both tv_photos and txtMessagesInfo are
    // missing, tv_photos is reported, because it is checked first; txtMessagesInfo is never
    // searched.
    missingId: {
      id = R.id.back_add_article_title;
      // findChildViewById searches below rootView, not rootView itself. The generic result is cast
      // at this assignment, so a matching id on a view of another class throws ClassCastException
      // instead of taking the missing-id path.
      TextView backAddArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (backAddArticleTitle == null) {
        break missingId;
      }

      id = R.id.btnSaveEditProfile;
      LinearLayout btnSaveEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveEditProfile == null) {
        break missingId;
      }

      id = R.id.changeUserProfilePhotoBtn;
      // Same cast rule as above: the layout must use CircleImageView for this id.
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

      id = R.id.edt_EditProfileFirstName;
      EditText edtEditProfileFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtEditProfileFirstName == null) {
        break missingId;
      }

      id = R.id.edtProfileSummary;
      EditText edtProfileSummary = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileSummary == null) {
        break missingId;
      }

      id = R.id.img_forgetPass_Back;
      ImageView imgForgetPassBack = ViewBindings.findChildViewById(rootView, id);
      if (imgForgetPassBack == null) {
        break missingId;
      }

      id = R.id.layout_add_Employee;
      RelativeLayout layoutAddEmployee = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddEmployee == null) {
        break missingId;
      }

      id = R.id.lyoMessagesHeade_editcompany;
      RelativeLayout lyoMessagesHeadeEditcompany = ViewBindings.findChildViewById(rootView, id);
      if (lyoMessagesHeadeEditcompany == null) {
        break missingId;
      }

      id = R.id.myrecyclerView;
      RecyclerView myrecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myrecyclerView == null) {
        break missingId;
      }

      id = R.id.premim_add_product1;
      TextView premimAddProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (premimAddProduct1 == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_layout;
      ConstraintLayout recyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.topDivider;
      // Because the target type is View, any view carrying this id is accepted.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_Employee;
      TextView tvEmployee = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployee == null) {
        break missingId;
      }

      id = R.id.tv_photos;
      TextView tvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotos == null) {
        break missingId;
      }

      id = R.id.txtMessagesInfo;
      TextView txtMessagesInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtMessagesInfo == null) {
        break missingId;
      }

      id = R.id.user_picture_user_profile_img;
      CircleImageView userPictureUserProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (userPictureUserProfileImg == null) {
        break missingId;
      }

      id = R.id.user_profile_name;
      LinearLayout userProfileName = ViewBindings.findChildViewById(rootView, id);
      if (userProfileName == null) {
        break missingId;
      }

      id = R.id.userProfileTopInfo;
      ConstraintLayout userProfileTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (userProfileTopInfo == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeed. The FrameLayout cast of rootView is
      // the last check before the binding exists.
      return new FragmentEditCompanyProfileBinding((FrameLayout) rootView, backAddArticleTitle,
          btnSaveEditProfile, changeUserProfilePhotoBtn, companyOtherDetails,
          companyProfileHeader, edtEditProfileFirstName, edtProfileSummary, imgForgetPassBack,
          layoutAddEmployee, lyoMessagesHeadeEditcompany, myrecyclerView, premimAddProduct1,
          profileGuidelineImg, profileGuidelineLable, profileGuidelineLeft, profileGuidelineRight,
          profileGuidelineSave, profileGuidelineSaveHorizontal, profileGuidelineTop, recyclerView,
          recyclerViewLayout, topDivider, tvEmployee, tvPhotos, txtMessagesInfo,
          userPictureUserProfileImg, userProfileName, userProfileTopInfo);
    }
    // Yields the full resource name, e.g. "com.velvotec:id/tv_photos", which is added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a break, so the reported id is always the first one in declaration order
    // that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
