/*
 * Binds the views of the company profile layout to typed final fields, so callers reach each one
 * through a field instead of looking it up by id. Control starts in one of the inflate overloads,
 * which inflate the layout resource and hand the result to bind. bind finds each required
 * descendant in a fixed order and, once all are found, passes them to the private constructor. The
 * constructor only stores references, so each field is the same view object that sits in the
 * inflated hierarchy. A layout that lacks any required id makes bind throw, so a binding is never
 * returned partly filled.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.google.android.material.button.MaterialButton;

/**
 * Instances are built only through bind, directly or by way of inflate, because the constructor is
 * private. Every public field is final and annotated non-null, and bind checks each lookup before
 * construction to keep that promise.
 */
public final class FragmentCompanyProfileBinding implements ViewBinding {
  /**
   * The root of the inflated hierarchy, returned by getRoot. It is private and exposed only
   * through that accessor.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView backAddArticleTitle;

  @NonNull
  public final MaterialButton btnUpgrade;

  @NonNull
  public final LinearLayout companyActiveMember;

  @NonNull
  public final LinearLayout companyActiveMemberContainer;

  @NonNull
  public final LinearLayout companyActiveMemberInfo;

  @NonNull
  public final TextView companyActiveMemberInfoDescription;

  @NonNull
  public final TextView companyActiveMemberInfoName;

  @NonNull
  public final LinearLayout companyActiveMemberLabel;

  @NonNull
  public final CircleImageView companyActiveMemberProfilePhoto;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than
   * searching for a child. Changing the layout so this id moves off the root would require a
   * lookup here like the other fields.
   */
  @NonNull
  public final FrameLayout companyFramLayout;

  @NonNull
  public final LinearLayout companyLatestPostsContainer;

  @NonNull
  public final ScrollView companyOtherDetails;

  @NonNull
  public final LinearLayout companyProfileAddress;

  @NonNull
  public final ImageView companyProfileAddressIcon;

  @NonNull
  public final TextView companyProfileAddressValue;

  @NonNull
  public final ImageView companyProfileBackBtn;

  @NonNull
  public final View companyProfileFirstDivider;

  @NonNull
  public final ConstraintLayout companyProfileHeader;

  @NonNull
  public final LinearLayout companyProfileLocation;

  @NonNull
  public final TextView companyProfileLocationCountryFlag;

  @NonNull
  public final TextView companyProfileLocationValue;

  @NonNull
  public final TextView companyProfileName;

  @NonNull
  public final ImageView companyProfileOptionMenu;

  @NonNull
  public final CircleImageView companyProfilePhoto;

  @NonNull
  public final LinearLayout companyProfilePosts;

  @NonNull
  public final View companyProfileSecondDivider;

  @NonNull
  public final LinearLayout companyProfileStablishedYear;

  @NonNull
  public final TextView companyProfileStablishedYearValue;

  @NonNull
  public final TextView companyProfileSummary;

  @NonNull
  public final LinearLayout companyProfileWebsite;

  @NonNull
  public final TextView companyProfileWebsiteValue;

  @NonNull
  public final LinearLayout companyValuesContainer;

  @NonNull
  public final TextView companyValuesLabel;

  @NonNull
  public final TextView companyValuesText;

  @NonNull
  public final Button editCompany;

  @NonNull
  public final ImageView imgViwCertificates;

  @NonNull
  public final ImageView imgViwDocuments;

  @NonNull
  public final ImageView imgViwPhotos;

  @NonNull
  public final TextView lastOpportunitiesTitle;

  /**
   * The list that the posts section uses. This binding only exposes it; any adapter or item views
   * are set up by the code that owns the binding.
   */
  @NonNull
  public final ListView lvCompanyProfilePosts;

  @NonNull
  public final RelativeLayout lyoMessagesHeader;

  /**
   * The four guideline fields below are ConstraintLayout helpers that position other views. They
   * are bound like any other view, so removing one from the layout makes bind fail even though
   * nothing is drawn for it.
   */
  @NonNull
  public final Guideline profileGuidelineImg;

  @NonNull
  public final Guideline profileGuidelineLeft;

  @NonNull
  public final Guideline profileGuidelineRight;

  @NonNull
  public final Guideline profileGuidelineTop;

  @NonNull
  public final RelativeLayout relLayoutTopBanner;

  @NonNull
  public final RelativeLayout relativeLayoutCertificates;

  @NonNull
  public final RelativeLayout relativeLayoutDocuments;

  @NonNull
  public final RelativeLayout relativeLayoutPhotos;

  @NonNull
  public final LinearLayout summaryAndDivider;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView txtViwCertificatesCnt;

  @NonNull
  public final TextView txtViwDocumentsCnt;

  @NonNull
  public final TextView txtViwMoreCertificates;

  @NonNull
  public final TextView txtViwMoreDocuments;

  @NonNull
  public final TextView txtViwMorePhotos;

  @NonNull
  public final TextView txtViwPhotosCnt;

  @NonNull
  public final TextView txtViwTopBarCaption;

  @NonNull
  public final ConstraintLayout userProfileTopInfo;

  /**
   * Stores each view reference exactly as bind passes it, with no checks or copying. The non-null
   * annotations hold because bind returns early with an exception on any missing view before it
   * reaches this call. The parameter order must match the argument order in bind, and since many
   * parameters share a type, swapped arguments would still compile but would bind the wrong views.
   */
  private FragmentCompanyProfileBinding(@NonNull FrameLayout rootView,
      @NonNull TextView backAddArticleTitle, @NonNull MaterialButton btnUpgrade,
      @NonNull LinearLayout companyActiveMember, @NonNull LinearLayout companyActiveMemberContainer,
      @NonNull LinearLayout companyActiveMemberInfo,
      @NonNull TextView companyActiveMemberInfoDescription,
      @NonNull TextView companyActiveMemberInfoName, @NonNull LinearLayout companyActiveMemberLabel,
      @NonNull CircleImageView companyActiveMemberProfilePhoto,
      @NonNull FrameLayout companyFramLayout, @NonNull LinearLayout companyLatestPostsContainer,
      @NonNull ScrollView companyOtherDetails, @NonNull LinearLayout companyProfileAddress,
      @NonNull ImageView companyProfileAddressIcon,
      @NonNull TextView companyProfileAddressValue, @NonNull ImageView companyProfileBackBtn,
      @NonNull View companyProfileFirstDivider, @NonNull ConstraintLayout companyProfileHeader,
      @NonNull LinearLayout companyProfileLocation,
      @NonNull TextView companyProfileLocationCountryFlag,
      @NonNull TextView companyProfileLocationValue, @NonNull TextView companyProfileName,
      @NonNull ImageView companyProfileOptionMenu, @NonNull CircleImageView companyProfilePhoto,
      @NonNull LinearLayout companyProfilePosts, @NonNull View companyProfileSecondDivider,
      @NonNull LinearLayout companyProfileStablishedYear,
      @NonNull TextView companyProfileStablishedYearValue,
      @NonNull TextView companyProfileSummary, @NonNull LinearLayout companyProfileWebsite,
      @NonNull TextView companyProfileWebsiteValue, @NonNull LinearLayout companyValuesContainer,
      @NonNull TextView companyValuesLabel, @NonNull TextView companyValuesText,
      @NonNull Button editCompany, @NonNull ImageView imgViwCertificates,
      @NonNull ImageView imgViwDocuments, @NonNull ImageView imgViwPhotos,
      @NonNull TextView lastOpportunitiesTitle, @NonNull ListView lvCompanyProfilePosts,
      @NonNull RelativeLayout lyoMessagesHeader, @NonNull Guideline profileGuidelineImg,
      @NonNull Guideline profileGuidelineLeft, @NonNull Guideline profileGuidelineRight,
      @NonNull Guideline profileGuidelineTop, @NonNull RelativeLayout relLayoutTopBanner,
      @NonNull RelativeLayout relativeLayoutCertificates,
      @NonNull RelativeLayout relativeLayoutDocuments,
      @NonNull RelativeLayout relativeLayoutPhotos, @NonNull LinearLayout summaryAndDivider,
      @NonNull View topDivider, @NonNull TextView txtViwCertificatesCnt,
      @NonNull TextView txtViwDocumentsCnt, @NonNull TextView txtViwMoreCertificates,
      @NonNull TextView txtViwMoreDocuments, @NonNull TextView txtViwMorePhotos,
      @NonNull TextView txtViwPhotosCnt, @NonNull TextView txtViwTopBarCaption,
      @NonNull ConstraintLayout userProfileTopInfo) {
    // Keeps the root first so getRoot works regardless of which other fields a caller uses.
    this.rootView = rootView;
    this.backAddArticleTitle = backAddArticleTitle;
    this.btnUpgrade = btnUpgrade;
    this.companyActiveMember = companyActiveMember;
    this.companyActiveMemberContainer = companyActiveMemberContainer;
    this.companyActiveMemberInfo = companyActiveMemberInfo;
    this.companyActiveMemberInfoDescription = companyActiveMemberInfoDescription;
    this.companyActiveMemberInfoName = companyActiveMemberInfoName;
    this.companyActiveMemberLabel = companyActiveMemberLabel;
    this.companyActiveMemberProfilePhoto = companyActiveMemberProfilePhoto;
    this.companyFramLayout = companyFramLayout;
    this.companyLatestPostsContainer = companyLatestPostsContainer;
    this.companyOtherDetails = companyOtherDetails;
    this.companyProfileAddress = companyProfileAddress;
    this.companyProfileAddressIcon = companyProfileAddressIcon;
    this.companyProfileAddressValue = companyProfileAddressValue;
    this.companyProfileBackBtn = companyProfileBackBtn;
    this.companyProfileFirstDivider = companyProfileFirstDivider;
    this.companyProfileHeader = companyProfileHeader;
    this.companyProfileLocation = companyProfileLocation;
    this.companyProfileLocationCountryFlag = companyProfileLocationCountryFlag;
    this.companyProfileLocationValue = companyProfileLocationValue;
    this.companyProfileName = companyProfileName;
    this.companyProfileOptionMenu = companyProfileOptionMenu;
    this.companyProfilePhoto = companyProfilePhoto;
    this.companyProfilePosts = companyProfilePosts;
    this.companyProfileSecondDivider = companyProfileSecondDivider;
    this.companyProfileStablishedYear = companyProfileStablishedYear;
    this.companyProfileStablishedYearValue = companyProfileStablishedYearValue;
    this.companyProfileSummary = companyProfileSummary;
    this.companyProfileWebsite = companyProfileWebsite;
    this.companyProfileWebsiteValue = companyProfileWebsiteValue;
    this.companyValuesContainer = companyValuesContainer;
    this.companyValuesLabel = companyValuesLabel;
    this.companyValuesText = companyValuesText;
    this.editCompany = editCompany;
    this.imgViwCertificates = imgViwCertificates;
    this.imgViwDocuments = imgViwDocuments;
    this.imgViwPhotos = imgViwPhotos;
    this.lastOpportunitiesTitle = lastOpportunitiesTitle;
    this.lvCompanyProfilePosts = lvCompanyProfilePosts;
    this.lyoMessagesHeader = lyoMessagesHeader;
    this.profileGuidelineImg = profileGuidelineImg;
    this.profileGuidelineLeft = profileGuidelineLeft;
    this.profileGuidelineRight = profileGuidelineRight;
    this.profileGuidelineTop = profileGuidelineTop;
    this.relLayoutTopBanner = relLayoutTopBanner;
    this.relativeLayoutCertificates = relativeLayoutCertificates;
    this.relativeLayoutDocuments = relativeLayoutDocuments;
    this.relativeLayoutPhotos = relativeLayoutPhotos;
    this.summaryAndDivider = summaryAndDivider;
    this.topDivider = topDivider;
    this.txtViwCertificatesCnt = txtViwCertificatesCnt;
    this.txtViwDocumentsCnt = txtViwDocumentsCnt;
    this.txtViwMoreCertificates = txtViwMoreCertificates;
    this.txtViwMoreDocuments = txtViwMoreDocuments;
    this.txtViwMorePhotos = txtViwMorePhotos;
    this.txtViwPhotosCnt = txtViwPhotosCnt;
    this.txtViwTopBarCaption = txtViwTopBarCaption;
    this.userProfileTopInfo = userProfileTopInfo;
  }

  /**
   * Returns the view that a fragment or activity should display for this binding. When inflate
   * attaches to a parent, this is the child that was added to that parent, not the parent itself.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent container, such as code that sets the root as
   * a whole content view. It delegates with a null parent and no attachment, so layout parameters
   * that depend on a parent are not resolved during inflation.
   */
  @NonNull
  public static FragmentCompanyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is acceptable here only because attachToParent is false, so the overload below
    // never reaches its addView call.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds it. Passing a non-null parent
   * while leaving attachToParent false lets the inflater use the parent to build the root's layout
   * parameters, which is the usual choice when a fragment's container will add the view later
   * itself.
   */
  @NonNull
  public static FragmentCompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true, LayoutInflater would
    // return the parent instead of the inflated root, and bind would then search and cast the
    // wrong view. Attachment is done by hand just below, so the root is kept in either case.
    View root = inflater.inflate(R.layout.fragment_company_profile, parent, false);
    // When the caller asks to attach, the root is added to parent with addView. This must come
    // after inflation so the root already carries layout parameters from that same parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens last, after any attachment. So if a required view is missing and bind
    // throws, the root has already been added to parent in the attaching case.
    return bind(root);
  }

  /**
   * Builds a binding from a root view that has already been inflated, for example one a fragment
   * received from elsewhere. It looks up each required id among the root's descendants in the same
   * order as the fields. It returns a fully populated binding, or throws if any lookup comes back
   * null.
   */
  @NonNull
  public static FragmentCompanyProfileBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for. It is updated before every lookup, so on an early
    // exit it names the view that was not found, which the error message after the block reports.
    int id;
    // A labeled block serves as a single failure exit. Any break jumps straight past the
    // constructor call to the error path, and the code after this block only runs when a lookup
    // failed.
    missingId: {
      // Lookups run in the same order as the fields. When several ids are absent, only the first
      // one in this order appears in the exception, so fixing the layout may surface the next
      // missing id on a later run.
      id = R.id.back_add_article_title;
      // findChildViewById returns null when nothing with this id exists under the root, and the
      // typed assignment relies on the found view being a TextView. A view of another class under
      // this id would fail with a ClassCastException here rather than reaching the missing-id
      // path.
      TextView backAddArticleTitle = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first absent view instead of collecting them all. This keeps the constructor
      // from ever receiving a null.
      if (backAddArticleTitle == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      MaterialButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.companyActiveMember;
      LinearLayout companyActiveMember = ViewBindings.findChildViewById(rootView, id);
      if (companyActiveMember == null) {
        break missingId;
      }

      id = R.id.companyActiveMemberContainer;
      LinearLayout companyActiveMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyActiveMemberContainer == null) {
        break missingId;
      }

      id = R.id.companyActiveMemberInfo;
      LinearLayout companyActiveMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyActiveMemberInfo == null) {
        break missingId;
      }

      id = R.id.companyActiveMemberInfoDescription;
      TextView companyActiveMemberInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (companyActiveMemberInfoDescription == null) {
        break missingId;
      }

      id = R.id.companyActiveMemberInfoName;
      TextView companyActiveMemberInfoName = ViewBindings.findChildViewById(rootView, id);
      if (companyActiveMemberInfoName == null) {
        break missingId;
      }

      id = R.id.companyActiveMemberLabel;
      LinearLayout companyActiveMemberLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyActiveMemberLabel == null) {
        break missingId;
      }

      id = R.id.companyActiveMemberProfilePhoto;
      CircleImageView companyActiveMemberProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (companyActiveMemberProfilePhoto == null) {
        break missingId;
      }

      // The root itself is taken by casting, not by lookup, because findChildViewById searches the
      // root's children and would not match the root's own id. If the layout's root were not a
      // FrameLayout, this cast would throw a ClassCastException before any later lookup runs. That
      // error is distinct from the missing-id exception below.
      FrameLayout companyFramLayout = (FrameLayout) rootView;

      // From here the remaining lookups follow the same pattern. Each sets id, searches the root's
      // descendants, and breaks out on null, with the declared local type fixing which view class
      // the layout must use for that id.
      id = R.id.companyLatestPostsContainer;
      LinearLayout companyLatestPostsContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyLatestPostsContainer == null) {
        break missingId;
      }

      id = R.id.companyOtherDetails;
      ScrollView companyOtherDetails = ViewBindings.findChildViewById(rootView, id);
      if (companyOtherDetails == null) {
        break missingId;
      }

      id = R.id.companyProfileAddress;
      LinearLayout companyProfileAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileAddress == null) {
        break missingId;
      }

      id = R.id.companyProfileAddressIcon;
      ImageView companyProfileAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileAddressIcon == null) {
        break missingId;
      }

      id = R.id.companyProfileAddressValue;
      TextView companyProfileAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileAddressValue == null) {
        break missingId;
      }

      // This id and a few later ones are written in snake case in the layout while the field uses
      // camel case. The field name is derived from the id, so renaming either side alone breaks
      // the match.
      id = R.id.company_profile_back_btn;
      ImageView companyProfileBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileBackBtn == null) {
        break missingId;
      }

      id = R.id.companyProfileFirstDivider;
      View companyProfileFirstDivider = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileFirstDivider == null) {
        break missingId;
      }

      id = R.id.companyProfileHeader;
      ConstraintLayout companyProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileHeader == null) {
        break missingId;
      }

      id = R.id.companyProfileLocation;
      LinearLayout companyProfileLocation = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileLocation == null) {
        break missingId;
      }

      id = R.id.companyProfileLocationCountryFlag;
      TextView companyProfileLocationCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileLocationCountryFlag == null) {
        break missingId;
      }

      id = R.id.companyProfileLocationValue;
      TextView companyProfileLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileLocationValue == null) {
        break missingId;
      }

      id = R.id.companyProfileName;
      TextView companyProfileName = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileName == null) {
        break missingId;
      }

      id = R.id.companyProfileOptionMenu;
      ImageView companyProfileOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileOptionMenu == null) {
        break missingId;
      }

      id = R.id.companyProfilePhoto;
      CircleImageView companyProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (companyProfilePhoto == null) {
        break missingId;
      }

      id = R.id.companyProfilePosts;
      LinearLayout companyProfilePosts = ViewBindings.findChildViewById(rootView, id);
      if (companyProfilePosts == null) {
        break missingId;
      }

      id = R.id.companyProfileSecondDivider;
      View companyProfileSecondDivider = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileSecondDivider == null) {
        break missingId;
      }

      id = R.id.companyProfileStablishedYear;
      LinearLayout companyProfileStablishedYear = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileStablishedYear == null) {
        break missingId;
      }

      id = R.id.companyProfileStablishedYearValue;
      TextView companyProfileStablishedYearValue = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileStablishedYearValue == null) {
        break missingId;
      }

      id = R.id.companyProfileSummary;
      TextView companyProfileSummary = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileSummary == null) {
        break missingId;
      }

      id = R.id.companyProfileWebsite;
      LinearLayout companyProfileWebsite = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileWebsite == null) {
        break missingId;
      }

      id = R.id.companyProfileWebsiteValue;
      TextView companyProfileWebsiteValue = ViewBindings.findChildViewById(rootView, id);
      if (companyProfileWebsiteValue == null) {
        break missingId;
      }

      id = R.id.companyValuesContainer;
      LinearLayout companyValuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyValuesContainer == null) {
        break missingId;
      }

      id = R.id.companyValuesLabel;
      TextView companyValuesLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyValuesLabel == null) {
        break missingId;
      }

      id = R.id.companyValuesText;
      TextView companyValuesText = ViewBindings.findChildViewById(rootView, id);
      if (companyValuesText == null) {
        break missingId;
      }

      id = R.id.editCompany;
      Button editCompany = ViewBindings.findChildViewById(rootView, id);
      if (editCompany == null) {
        break missingId;
      }

      id = R.id.imgViwCertificates;
      ImageView imgViwCertificates = ViewBindings.findChildViewById(rootView, id);
      if (imgViwCertificates == null) {
        break missingId;
      }

      id = R.id.imgViwDocuments;
      ImageView imgViwDocuments = ViewBindings.findChildViewById(rootView, id);
      if (imgViwDocuments == null) {
        break missingId;
      }

      id = R.id.imgViwPhotos;
      ImageView imgViwPhotos = ViewBindings.findChildViewById(rootView, id);
      if (imgViwPhotos == null) {
        break missingId;
      }

      id = R.id.lastOpportunitiesTitle;
      TextView lastOpportunitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastOpportunitiesTitle == null) {
        break missingId;
      }

      id = R.id.lv_company_profile_posts;
      ListView lvCompanyProfilePosts = ViewBindings.findChildViewById(rootView, id);
      if (lvCompanyProfilePosts == null) {
        break missingId;
      }

      id = R.id.lyoMessagesHeader;
      RelativeLayout lyoMessagesHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyoMessagesHeader == null) {
        break missingId;
      }

      // Guidelines are searched like ordinary views. A guideline that exists only in a different
      // layout variant would therefore make binding fail for configurations whose layout lacks it.
      id = R.id.profile_guideline_img;
      Guideline profileGuidelineImg = ViewBindings.findChildViewById(rootView, id);
      if (profileGuidelineImg == null) {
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

      id = R.id.profile_guideline_top;
      Guideline profileGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (profileGuidelineTop == null) {
        break missingId;
      }

      id = R.id.relLayoutTopBanner;
      RelativeLayout relLayoutTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (relLayoutTopBanner == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCertificates;
      RelativeLayout relativeLayoutCertificates = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCertificates == null) {
        break missingId;
      }

      id = R.id.relativeLayoutDocuments;
      RelativeLayout relativeLayoutDocuments = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDocuments == null) {
        break missingId;
      }

      id = R.id.relativeLayoutPhotos;
      RelativeLayout relativeLayoutPhotos = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutPhotos == null) {
        break missingId;
      }

      id = R.id.summaryAndDivider;
      LinearLayout summaryAndDivider = ViewBindings.findChildViewById(rootView, id);
      if (summaryAndDivider == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.txtViwCertificatesCnt;
      TextView txtViwCertificatesCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtViwCertificatesCnt == null) {
        break missingId;
      }

      id = R.id.txtViwDocumentsCnt;
      TextView txtViwDocumentsCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtViwDocumentsCnt == null) {
        break missingId;
      }

      id = R.id.txtViwMoreCertificates;
      TextView txtViwMoreCertificates = ViewBindings.findChildViewById(rootView, id);
      if (txtViwMoreCertificates == null) {
        break missingId;
      }

      id = R.id.txtViwMoreDocuments;
      TextView txtViwMoreDocuments = ViewBindings.findChildViewById(rootView, id);
      if (txtViwMoreDocuments == null) {
        break missingId;
      }

      id = R.id.txtViwMorePhotos;
      TextView txtViwMorePhotos = ViewBindings.findChildViewById(rootView, id);
      if (txtViwMorePhotos == null) {
        break missingId;
      }

      id = R.id.txtViwPhotosCnt;
      TextView txtViwPhotosCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtViwPhotosCnt == null) {
        break missingId;
      }

      // The last few lookups cover the top bar caption and the header container. They are checked
      // just like every earlier lookup, with no optional views anywhere in this method.
      id = R.id.txt_viw_top_bar_caption;
      TextView txtViwTopBarCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtViwTopBarCaption == null) {
        break missingId;
      }

      // This is the final lookup. Reaching the return below means every required id was found and
      // cast successfully.
      id = R.id.userProfileTopInfo;
      ConstraintLayout userProfileTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (userProfileTopInfo == null) {
        break missingId;
      }

      // The root is cast to FrameLayout a second time for the rootView parameter, so rootView and
      // companyFramLayout end up as the same reference. The argument order must match the
      // constructor's parameter list, one to one.
      return new FragmentCompanyProfileBinding((FrameLayout) rootView, backAddArticleTitle,
          btnUpgrade, companyActiveMember, companyActiveMemberContainer, companyActiveMemberInfo,
          companyActiveMemberInfoDescription, companyActiveMemberInfoName,
          companyActiveMemberLabel, companyActiveMemberProfilePhoto, companyFramLayout,
          companyLatestPostsContainer, companyOtherDetails, companyProfileAddress,
          companyProfileAddressIcon, companyProfileAddressValue, companyProfileBackBtn,
          companyProfileFirstDivider, companyProfileHeader, companyProfileLocation,
          companyProfileLocationCountryFlag, companyProfileLocationValue, companyProfileName,
          companyProfileOptionMenu, companyProfilePhoto, companyProfilePosts,
          companyProfileSecondDivider, companyProfileStablishedYear,
          companyProfileStablishedYearValue, companyProfileSummary, companyProfileWebsite,
          companyProfileWebsiteValue, companyValuesContainer, companyValuesLabel, companyValuesText,
          editCompany, imgViwCertificates, imgViwDocuments, imgViwPhotos, lastOpportunitiesTitle,
          lvCompanyProfilePosts, lyoMessagesHeader, profileGuidelineImg, profileGuidelineLeft,
          profileGuidelineRight, profileGuidelineTop, relLayoutTopBanner,
          relativeLayoutCertificates, relativeLayoutDocuments, relativeLayoutPhotos,
          summaryAndDivider, topDivider, txtViwCertificatesCnt, txtViwDocumentsCnt,
          txtViwMoreCertificates, txtViwMoreDocuments, txtViwMorePhotos, txtViwPhotosCnt,
          txtViwTopBarCaption, userProfileTopInfo);
    }
    // Only reached through a break, so id holds the lookup that returned null. It is turned into
    // its full resource name so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message carries the resource name.
    // Callers that catch exceptions here should expect this type, not a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
