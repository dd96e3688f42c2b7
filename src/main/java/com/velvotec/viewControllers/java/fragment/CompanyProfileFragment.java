/*
 * Shows one company's profile. onCreateView decides which company to show, taking it from the
 * arguments or, without arguments, from the logged-in user's company. It then sends two server
 * requests, one for the company details and one for the company's posts, and each response fills
 * the views when it is posted through AppClass's handler. thisCompany is the shared state: its id
 * drives both requests, and the details response overwrites it with the server's id, name, country
 * and image. The photo, certificate and document lists built from that response feed showGallery,
 * and the gallery, user profile and post detail screens replace the child container with a
 * back-stack entry. Editing instead replaces the activity's container, and limits from a
 * restrictions view model raise an upgrade banner in the host activity.
 */
package com.velvotec.viewControllers.java.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotec.AppClass;
import com.velvotec.Deligates.VolleyCallback;
import com.velvotec.PostsListView.PostsListAdapter;
import com.velvotec.R;
import com.velvotec.customViews.CircleImageView;
import com.velvotec.data.local.sharedPreference.UserLocalStore;
import com.velvotec.domain.models.CoimexCompanyModel;
import com.velvotec.domain.models.CoimexUserModel;
import com.velvotec.domain.models.Country;
import com.velvotec.domain.models.Image;
import com.velvotec.domain.models.PostModel;
import com.velvotec.domain.models.UserJAVA;
import com.velvotec.myListview.PicassoClient;
import com.velvotec.utils.CoimexGeneralUtils;
import com.velvotec.viewControllers.kotlin.fragments.AddOrUpdateCompanyFragment;
import com.velvotec.viewControllers.kotlin.fragments.OpportunityDetailsFragment;
import com.velvotec.viewControllers.kotlin.fragments.UserProfileFragment;
import com.velvotec.viewControllers.kotlin.imageGallery.FragImageGallery;
import com.velvotec.viewModel.ViwMdlMixedSearchRestrictions;
import com.shehabic.droppy.DroppyMenuPopup;
import com.shehabic.droppy.animations.DroppyFadeInAnimation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CompanyProfileFragment extends Fragment {

    /**
     * Log tag used for the request parameters, raw responses and image addresses logged by the
     * network methods.
     */
    private static final String debugTag = "CompanyProFr";
    /**
     * Request code checked in onActivityResult; a RESULT_OK result with this code reloads both the
     * company details and the post list.
     */
    private final static int TARGET_FRAGMENT_REQUEST_CODE = 0;
    private static final String EXTRA_GREETING_MESSAGE = "message";
    /**
     * Filled only from the fragment arguments; they stay empty strings when the fragment has none.
     */
    String userId = "", companyId = "";
    /**
     * When true, getCompanyInfo adds a from_search flag to the details request; it comes from the
     * isFromSearch argument and defaults to false.
     */
    Boolean isFromSearch = false;
    /**
     * Static, and replaced with a new store on every onCreateView; it supplies the token, the
     * stored company id and the logged-in user to both requests.
     */
    static UserLocalStore userLocalStore;
    /**
     * Static list holding the parsed posts; each successful posts response replaces it with a new
     * list, which is then handed to a new adapter.
     */
    public static  ArrayList<PostModel> postCollection;
    ListView postsListView;
    PostsListAdapter adapter;
    /**
     * Created empty in onCreateView; the details response appends each company photo to this same
     * list object, which the photos click handler reads.
     */
    ArrayList<Image> companyPhotos;
    TextView companyName, companySummary, companyWebsite, companyAddress;
    TextView companyCountryName, rate, getCompanyCountryFlag;
    TextView companyStablishedYear;
    RecyclerView companyImagesRecyclerView;
    ImageView edit;
    LinearLayout sliderDotsIndicator;
    /**
     * Null until a details response carries a non-null photo_certifications array; each such
     * response replaces it with a new list.
     */
    ArrayList<Image> certificates;
    /**
     * Null until a details response carries a non-null photo_documents array; each such response
     * replaces it with a new list.
     */
    ArrayList<Image> documents;

    TextView getActiveMemberDesc, activeMemberName;
    CircleImageView activeMemberPhoto, companyPhoto;

    private Context mContext;
    /**
     * Lowercased service value from the details response. setTerminologies uses it to pick the
     * posts title, and showPostDetails passes it on as "type"; it is null until the details have
     * arrived.
     */
    private String role;

    /**
     * Company being shown. Its id is set before any request is sent, and the details response
     * replaces it with the server's _id along with the name, country and profile image.
     */
    CoimexCompanyModel thisCompany;

    private Button btnEditProfile; //visible only to the user if they are seeing their own profile
    private ImageView companyProfileOptionMenu, imgViwPhotos, imgViwCertificates, imgViwDocuments;

    TextView companyValuesText;
    private TextView txtViwPhotosCnt, txtViwDocumentsCnt, txtViwCertificatesCnt;

    private LinearLayout companyActiveMember;
    private RelativeLayout relativeLayoutPhotos, relativeLayoutDocuments, relativeLayoutCertificates;

    /**
     * Logged-in user read from the local store during onCreateView.
     */
    UserJAVA userJAVA;

    /**
     * Source of the view-company limit that setObservers watches to show the upgrade banner.
     */
    private ViwMdlMixedSearchRestrictions viewModelRestrictions;

    /**
     * Argument keys that showGallery writes for the gallery fragment: the image list, the title
     * and the company name.
     */
    public static final String TITLE_KEY = "title";
    public static final String COMPANY_NAME_KEY = "companyName";
    public static final String PHOTOS_KEY = "photos";

    /**
     * Keeps the context so onCreateView, which runs after attachment, can build the UserLocalStore
     * from it.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // AndroidViewModelFactory.create builds a new instance on each call rather than fetching
        // one from a ViewModelStore, so every onCreateView gets its own restrictions model.
        viewModelRestrictions = ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())
                .create(ViwMdlMixedSearchRestrictions.class);

        // attachToRoot is false because the fragment returns the view and the fragment manager
        // adds it to the container.
        final View view = inflater.inflate(
                R.layout.fragment_company_profile, container, false);

        // Starts as an empty model; one of the two branches below sets its id before
        // getCompanyInfo and getPostListData read it.
        thisCompany = new CoimexCompanyModel();
        companyPhotos = new ArrayList<>();

        userLocalStore = new UserLocalStore(mContext);
        userJAVA = userLocalStore.getLoggedInUserJAVA();
        postsListView = view.findViewById(R.id.lv_company_profile_posts);
        postsListView.setTextFilterEnabled(true);

        btnEditProfile = view.findViewById(R.id.editCompany);

        companyName = view.findViewById(R.id.companyProfileName);
        companySummary = view.findViewById(R.id.companyProfileSummary);
        companyPhoto = view.findViewById(R.id.companyProfilePhoto);
        companyWebsite = view.findViewById(R.id.companyProfileWebsiteValue);
        companyStablishedYear = view.findViewById(R.id.companyProfileStablishedYearValue);
        companyAddress = view.findViewById(R.id.companyProfileAddressValue);
        companyCountryName = view.findViewById(R.id.companyProfileLocationValue);
        getCompanyCountryFlag = view.findViewById(R.id.companyProfileLocationCountryFlag);
        activeMemberPhoto = view.findViewById(R.id.companyActiveMemberProfilePhoto);
        activeMemberName = view.findViewById(R.id.companyActiveMemberInfoName);
        getActiveMemberDesc = view.findViewById(R.id.companyActiveMemberInfoDescription);
        companyActiveMember = view.findViewById(R.id.companyActiveMember);
        companyValuesText = view.findViewById(R.id.companyValuesText);
        companyProfileOptionMenu = view.findViewById(R.id.companyProfileOptionMenu);
        // The menu icon builds a new popup on every tap, anchored to the icon; for non-owners the
        // icon is hidden further down.
        companyProfileOptionMenu.setOnClickListener(v -> showOptionsMenu(requireContext(), v));

        imgViwPhotos = view.findViewById(R.id.imgViwPhotos);
        imgViwCertificates = view.findViewById(R.id.imgViwCertificates);
        imgViwDocuments = view.findViewById(R.id.imgViwDocuments);

        relativeLayoutPhotos = view.findViewById(R.id.relativeLayoutPhotos);
        relativeLayoutCertificates = view.findViewById(R.id.relativeLayoutCertificates);
        relativeLayoutDocuments = view.findViewById(R.id.relativeLayoutDocuments);

        // These lambdas read the list fields when tapped, not when created, so they see whatever
        // lists the details response has set by then.
        imgViwPhotos.setOnClickListener(v -> showGallery(companyPhotos, "Photos"));

        imgViwCertificates.setOnClickListener(v -> {
            showGallery(certificates, "Certificates");
        });
        imgViwDocuments.setOnClickListener(v -> {
            showGallery(documents, "Documents");
        });

        txtViwPhotosCnt = view.findViewById(R.id.txtViwPhotosCnt);
        txtViwDocumentsCnt = view.findViewById(R.id.txtViwDocumentsCnt);
        txtViwCertificatesCnt = view.findViewById(R.id.txtViwCertificatesCnt);

        // Expected arguments are "user_id", "company_id" and "isFromSearch"; without a bundle the
        // logged-in user's own company is shown.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            userId = bundle.getString("user_id");
            companyId = bundle.getString("company_id");
            isFromSearch = bundle.getBoolean("isFromSearch", false);
            thisCompany.setId(companyId);
            //show the edit button only if this is the user's company profile page
            if (companyId.equalsIgnoreCase(userLocalStore.getUserCompanyID())) {
                // The owner sees the edit button and keeps the options menu. Any other company
                // hides the menu with GONE and the button with INVISIBLE, so the button still
                // takes up its layout space.
                btnEditProfile.setVisibility(View.VISIBLE);
                btnEditProfile.setOnClickListener(v -> {
                    goToCompanyEditPage();
                });
            } else {
                companyProfileOptionMenu.setVisibility(View.GONE);
                btnEditProfile.setVisibility(View.INVISIBLE);
            }
            // The stored user token, not the user_id argument, is sent as the request's user_id;
            // the company id here is the bundle's.
            getCompanyInfo(userLocalStore.getUserToken(), thisCompany.getId());
        } else {
            // Without arguments the company comes from the logged-in user's record, and
            // isFromSearch stays false.
            thisCompany.setId(userLocalStore.getLoggedInUserJAVA().getCompany_id());
            getCompanyInfo(userLocalStore.getUserToken(), thisCompany.getId());
        }
        // getPostListData reads thisCompany's id now. That id is the bundle's company_id, because
        // the id from the company response is set later, asynchronously. Without arguments it is
        // the logged-in user's company id.
        getPostListData();

        // Back defers to the activity's back handling. The getActivity null check skips the call
        // when the fragment is no longer attached to an activity.
        ImageView back = view.findViewById(R.id.company_profile_back_btn);
        back.setOnClickListener(v -> {
            if (getActivity() != null)
                getActivity().onBackPressed();
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observers are set here because getViewLifecycleOwner is only available once onCreateView
        // has returned a view; tying them to it stops delivery when the view is destroyed.
        setObservers();
    }

    private void setObservers() {
        // Each limit emission works on views found in the host activity, not in this fragment: it
        // shows the top banner, points the upgrade button at the billing page through an
        // ACTION_VIEW intent, and fills the caption.
        viewModelRestrictions.getViewCompanyLimit().observe(getViewLifecycleOwner(), rf -> {
            requireActivity().findViewById(R.id.relLayoutTopBanner).setVisibility(View.VISIBLE);
            requireActivity().findViewById(R.id.btnUpgrade).setOnClickListener(view -> {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://app.example/billing"));
                startActivity(intent);
            });
            ((TextView) requireActivity().findViewById(R.id.txt_viw_top_bar_caption)).setText(getString(R.string.top_banner_caption, rf.getUser_usage(), rf.getMax_usage()));
        });
    }

    /**
     * An empty list shows a toast built from the title, for example "This company doesn't have any
     * Documents". Otherwise the list, title and company name are passed to a new gallery fragment.
     */
    private void showGallery(ArrayList<Image> list, String title) {
        if (list.isEmpty())
            Toast.makeText(requireContext(), "This company doesn't have any " + title, Toast.LENGTH_SHORT).show();
        else {
            Fragment fragment = new FragImageGallery();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(PHOTOS_KEY, list);
            bundle.putString(TITLE_KEY, title);
            bundle.putString(COMPANY_NAME_KEY, thisCompany.getName());
            fragment.setArguments(bundle);
            // The child fragment manager keeps the gallery inside this fragment's
            // company_fram_layout, and the back-stack entry lets back return to the profile.
            FragmentTransaction trans = getChildFragmentManager()
                    .beginTransaction();
            trans.replace(R.id.company_fram_layout, fragment);
            trans.addToBackStack(null);
            trans.commit();
        }
    }

    /**
     * Builds the popup from the owner's options menu resource. triggerOnAnchorClick(false) leaves
     * showing to the explicit show() call, because the anchor's own click listener already calls
     * this method.
     */
    private void showOptionsMenu(Context context, View view) {
        new DroppyMenuPopup.Builder(context, view).fromMenu(R.menu.company_profile_options_mine).triggerOnAnchorClick(false)
                .setOnClick((aView, id1) -> {
                    // Only the company_edit item is acted on; other item ids close the popup
                    // without any action.
                    if (id1 == R.id.company_edit) {
                        goToCompanyEditPage();
                    }
                })
                .setPopupAnimation(new DroppyFadeInAnimation())
                .setXOffset(5)
                .addSeparator()
                .build().show();
    }

    private void goToCompanyEditPage() {
        AddOrUpdateCompanyFragment companyEditFragment = new AddOrUpdateCompanyFragment();
        // The edit screen gets no arguments. It goes into the activity's container, where its photo
        // chooser (the activity's fragment) can return to it.
        FragmentTransaction trans = requireActivity().getSupportFragmentManager()
                .beginTransaction();
        // Replacing the activity's frame_container, not this fragment's child container, puts the
        // edit screen in place of this whole fragment, and the back-stack entry restores the
        // profile.
        trans.replace(R.id.frame_container, companyEditFragment);
        trans.addToBackStack(null);
        trans.commit();
    }

    /**
     * Wraps the parameters as a JSON string stored under key "0" of a string map. For company "c1"
     * the request data becomes {"0":
     * "{\"user_id\":token,\"company_id\":\"c1\",\"access\":\"info\"}"}, plus "from_search":"true"
     * when the profile was opened from search.
     */
    private void getCompanyInfo(final String user_id, final String company_id) {
        try {
            final HashMap<String, String> requestDataObj = new HashMap<>();

            // A raw Map is used because the JSONObject constructor takes a Map and copies its
            // entries.
            Map jsonParams = new HashMap<String, String>();
            jsonParams.put("user_id", user_id);
            jsonParams.put("company_id", company_id);
            jsonParams.put("access", "info");
            if (isFromSearch)
                jsonParams.put("from_search", "true");

            JSONObject postData = new JSONObject(jsonParams);

            requestDataObj.put("0", postData.toString());
            Log.d(debugTag, "getCompanyInfo: get company profile params = " + postData.toString());

            // sendToServer posts the request data to the getcompany endpoint and reports back
            // through this callback. The success path does its parsing and all view updates inside
            // a runnable posted to AppClass's handler.
            AppClass.Companion.sendToServer(new VolleyCallback() {

                @Override
                public void onSuccess(String result) {
                    Log.d(debugTag, "getCompanyInfo - onSuccess - result: " + result);
                    // An empty body is ignored, so the views keep their layout defaults.
                    if (!("".equals(result))) {
                        AppClass.Companion.getHandler().post(() -> {
                            try {
                                JSONObject response = new JSONObject(result);
                                // When isSuccess is false the server's data.message is shown in a
                                // long toast, and no fields are updated.
                                if (response.getBoolean("isSuccess")) {
                                    JSONObject data = response.getJSONObject("data");

                                    // These keys are read with getString or getInt, so if one is
                                    // missing a JSONException goes to the catch below and none of
                                    // the views after this point are filled.
                                    String _id = data.getString("_id");
                                    String name = data.getString("name");
                                    String website = data.getString("website");
                                    String address = data.getString("address");
                                    String companyDesc = data.getString("summary");
                                    int confirmationStatus = data.getInt("confirmation_status");
                                    String service = data.getString("service");
                                    String type = data.getString("company_type");
                                    // City is optional; an empty value makes the location text
                                    // show the country alone.
                                    String city = "";
                                    if (data.has("city")) {
                                        city = data.getString("city");
                                    }
                                    String established_year;
                                    // Long values are cut to 100 characters, trimmed, and given
                                    // "..."; a 150-character value becomes at most 103 characters.
                                    // When the key is missing the text is made INVISIBLE, so it
                                    // keeps its layout space.
                                    if (data.has("company_value")) {
                                        String companyValue = data.getString("company_value");
                                        if (companyValue.length() > 100) {
                                            companyValue = companyValue.substring(0, 100).trim() + "...";
                                        }
                                        companyValuesText.setText(companyValue);
                                    } else {
                                        companyValuesText.setVisibility(View.INVISIBLE);
                                    }
                                    // The year is shown with a fixed prefix, for example
                                    // "Stablished in " followed by the year value; without the key
                                    // the row is GONE.
                                    if (data.has("established_year")) {
                                        established_year = "Stablished in " + data.getString("established_year");
                                        companyStablishedYear.setText(established_year);
                                    } else {
                                        companyStablishedYear.setVisibility(View.GONE);
                                    }
                                    // The model keeps the server's raw name, even an empty one,
                                    // because the placeholder below only replaces the local
                                    // variable used for the view.
                                    thisCompany.setId(_id);
                                    thisCompany.setName(name);
                                    // Empty name, website or address values are replaced in the
                                    // views by the placeholder string resources.
                                    if (name == null || name.isEmpty()) {
                                        name = getString(R.string.user_profile_your_company);
                                    }
                                    companyName.setText(name);
                                    companySummary.setText(companyDesc);
                                    if (website == null || website.isEmpty()) {
                                        website = getString(R.string.user_profile_your_website);
                                    }
                                    companyWebsite.setText(website);
                                    if (address == null || address.isEmpty()) {
                                        address = getString(R.string.user_profile_your_address);
                                    }
                                    companyAddress.setText(address);

                                    // isNull is true both for a missing key and for JSON null. In
                                    // those cases the documents block is skipped and its row keeps
                                    // whatever visibility the layout gave it.
                                    if (!data.isNull("photo_documents")) {
                                        documents = new ArrayList<>();
                                        JSONArray docsArray = data.getJSONArray("photo_documents");
                                        for (int i = 0; i < docsArray.length(); i++) {
                                            JSONObject doc = docsArray.getJSONObject(i);
                                            Image image = new Image();
                                            // Every server dir is relative, so it is prefixed with
                                            // the API base address to form a loadable image
                                            // address.
                                            image.setDir("https://api.example/" + doc.getString("dir"));
                                            image.setId(doc.getString("_id"));
                                            documents.add(image);
                                        }
                                        // A non-empty list shows its first image as the thumbnail
                                        // and the total as the count, so three documents show the
                                        // first image and "3". An empty array hides the row with
                                        // GONE.
                                        if (!documents.isEmpty()) {
                                            // The thumbnail is found again through getView() by
                                            // the same id as the imgViwDocuments field;
                                            // requireContext throws if the fragment has been
                                            // detached by the time the response arrives.
                                            PicassoClient.downloadImage(requireContext(), documents.get(0).getDir(), getView().<ImageView>findViewById(R.id.imgViwDocuments)); //documents
                                            relativeLayoutDocuments.setVisibility(View.VISIBLE);
                                            txtViwDocumentsCnt.setText(String.valueOf(documents.size()));
                                        } else {
                                            relativeLayoutDocuments.setVisibility(View.GONE);
                                        }
                                    }

                                    // Certifications follow the same steps as documents: build a
                                    // new list, then show the first image and the count, or hide
                                    // the row when the array is empty.
                                    if (!data.isNull("photo_certifications")) {
                                        certificates = new ArrayList<>();
                                        JSONArray certsArray = data.getJSONArray("photo_certifications");
                                        for (int i = 0; i < certsArray.length(); i++) {
                                            JSONObject doc = certsArray.getJSONObject(i);
                                            Image image = new Image();
                                            image.setDir("https://api.example/" + doc.getString("dir"));
                                            image.setId(doc.getString("_id"));
                                            certificates.add(image);
                                        }
                                        if (!certificates.isEmpty()) {
                                            PicassoClient.downloadImage(requireContext(), certificates.get(0).getDir(), getView().<ImageView>findViewById(R.id.imgViwCertificates)); //certification
                                            relativeLayoutCertificates.setVisibility(View.VISIBLE);
                                            txtViwCertificatesCnt.setText(String.valueOf(certificates.size()));
                                        } else {
                                            relativeLayoutCertificates.setVisibility(View.GONE);
                                        }
                                    }

                                    // Company photos are appended to the existing companyPhotos
                                    // list rather than written into a new one, and each dir first
                                    // goes through validateImageExtension before getting the API
                                    // prefix.
                                    if (!data.isNull("photo_company")) {
                                        JSONArray photosArray = data.getJSONArray("photo_company");
                                        for (int i = 0; i < photosArray.length(); i++) {
                                            JSONObject photo = photosArray.getJSONObject(i);
                                            Image image = new Image();
                                            image.setDir("https://api.example/" + CoimexGeneralUtils.validateImageExtension(photo.getString("dir")));
                                            image.setId(photo.getString("_id"));
                                            companyPhotos.add(image);
                                        }
                                        if (!companyPhotos.isEmpty()) {
                                            PicassoClient.downloadImage(requireContext(), companyPhotos.get(0).getDir(), getView().<ImageView>findViewById(R.id.imgViwPhotos)); //photos
                                            relativeLayoutPhotos.setVisibility(View.VISIBLE);
                                            txtViwPhotosCnt.setText(String.valueOf(companyPhotos.size()));
                                        } else {
                                            relativeLayoutPhotos.setVisibility(View.GONE);
                                        }
                                    }

                                    // The profile image is loaded and stored on thisCompany only
                                    // when getDir returns non-null after the optional dir step; a
                                    // null dir leaves the Image without an address.
                                    if (!data.isNull("photo_profile")) {
                                        JSONObject photo_profile = data.getJSONObject("photo_profile");
                                        Image imageProfile = new Image();
                                        if (!photo_profile.isNull("dir")) {
                                            imageProfile.setDir("https://api.example/" + photo_profile.getString("dir"));
                                            imageProfile.setId(photo_profile.getString("_id"));
                                        }
                                        if (imageProfile.getDir() != null) {
                                            Log.d(debugTag, "company profile photo: " + imageProfile.getDir());
                                            // Loading uses the application context from AppClass
                                            // rather than the fragment's context.
                                            PicassoClient.downloadImage(AppClass.context, imageProfile.getDir(), companyPhoto);
                                            thisCompany.setImage(imageProfile);
                                        }
                                    }

                                    // Country is required. With country "Spain" and city "Madrid"
                                    // the location reads "Spain, Madrid", and the flag text comes
                                    // from getFlag applied to the alpha2 code.
                                    JSONObject countryData = data.getJSONObject("country");
                                    String country_name = countryData.getString("name");
                                    String alpha2Flag = countryData.getString("alpha2");
                                    String alpha3 = countryData.getString("alpha3");
                                    Country country = new Country();
                                    country.setName(country_name);
                                    country.setAlpha2(alpha2Flag);
                                    country.setAlpha3(alpha3);
                                    thisCompany.setCountry(country);
                                    String locationText;
                                    if (!city.isEmpty()) {
                                        locationText = country_name + ", " + city;
                                    } else {
                                        locationText = country_name;
                                    }
                                    companyCountryName.setText(locationText);
                                    getCompanyCountryFlag.setText(CoimexGeneralUtils.getFlag(alpha2Flag));

                                    //set master user details:
                                    JSONObject masterUserData = data.getJSONObject("master_user");
                                    // The master user is built as a CoimexUserModel so
                                    // showUserProfile can pass it on when the active member row or
                                    // photo is tapped.
                                    CoimexUserModel masterUsser = new CoimexUserModel();
                                    String master_id = masterUserData.getString("_id");

                                    String name_mstr = masterUserData.getString("name");
                                    String lastname_mstr = masterUserData.getString("lastname");
                                    // The member summary is shown only when the key is present and
                                    // not JSON null; otherwise the description keeps its layout
                                    // visibility.
                                    if (masterUserData.has("summary") && !masterUserData.isNull("summary")) {
                                        String summary_mstr = masterUserData.getString("summary");
                                        getActiveMemberDesc.setVisibility(View.VISIBLE);
                                        getActiveMemberDesc.setText(summary_mstr);
                                    }
                                    // mail, phone and rate_in_percent are read as required values,
                                    // so a response without them stops parsing in the catch before
                                    // the member name is set.
                                    String mail = masterUserData.getString("mail");
                                    String phone = masterUserData.getString("phone");
                                    String rate_in_range = masterUserData.getString("rate_in_range");
                                    int rate_in_percent = masterUserData.getInt("rate_in_percent");
                                    Image imagemstr = new Image();
                                    // The member image is optional. Without it imagemstr keeps no
                                    // dir, and the photo load below is skipped.
                                    if (masterUserData.has("images")) {
                                        JSONObject master_img = masterUserData.getJSONObject("images");
                                        String image_id = master_img.getString("_id");
                                        String image_dir = master_img.getString("dir");
                                        imagemstr.setId(image_id);
                                        imagemstr.setDir("https://api.example/" + image_dir);
                                        masterUsser.setImage(imagemstr);
                                    }

                                    masterUsser.setId(master_id);
                                    masterUsser.setRate(rate_in_range);
                                    masterUsser.setName(name_mstr);
                                    // The member points at the same thisCompany instance that was
                                    // just updated from this response.
                                    masterUsser.setCompany(thisCompany);
                                    masterUsser.setLastname(lastname_mstr);
                                    if (imagemstr.getDir() != null) {
                                        Log.d(debugTag, "active member profile photo: " + imagemstr.getDir());
                                        PicassoClient.downloadImage(AppClass.context, imagemstr.getDir(), activeMemberPhoto);
                                    }
                                    activeMemberName.setText(name_mstr + " " + lastname_mstr);
                                    // Both the member row and the member photo open the same
                                    // profile; the lambdas capture this response's masterUsser.
                                    companyActiveMember.setOnClickListener(v -> showUserProfile(masterUsser)
                                    );
                                    activeMemberPhoto.setOnClickListener(v -> showUserProfile(masterUsser)
                                    );
                                    // Lowercasing lets setTerminologies compare exactly:
                                    // "Exporter" becomes "exporter" and selects the offers title.
                                    role = service.toLowerCase();
                                    setTerminologies();
                                } else {
                                    JSONObject data = response.getJSONObject("data");
                                    String message = data.getString("message");
                                    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }

                }

                // Errors from the server call are ignored, so the profile keeps its layout
                // defaults.
                @Override
                public void onErrorResponse(String result) {

                }


            }, requestDataObj, "https://api.example/ios/getcompany");

        } catch (Exception e) {
            // Catches failures while building the request or handing it to sendToServer.
            e.printStackTrace();
        }
    }

    /**
     * Sends the member model under "UserDataModel" with "p" set to 1. Setting the arguments after
     * replace still works, because the transaction only runs when it is committed.
     */
    private void showUserProfile(CoimexUserModel needUser) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("UserDataModel", needUser);
        bundle.putInt("p", 1);
        Fragment fragment = new UserProfileFragment();
        FragmentTransaction trans = getChildFragmentManager()
                .beginTransaction();
        trans.replace(R.id.company_fram_layout, fragment);
        trans.addToBackStack(null);
        fragment.setArguments(bundle);
        trans.commit();
    }

    /**
     * Asks for posts filtered by company, sending the stored token as both user_id and
     * user_id_posts; the company id comes from whatever thisCompany holds when this is called.
     */
    private void getPostListData() {
        try {
            final HashMap<String, String> requestDataObj = new HashMap<>();

            Map jsonParams = new HashMap<String, String>();
            jsonParams.put("filter", "company");
            jsonParams.put("user_id", userLocalStore.getUserToken());
            jsonParams.put("company_id", thisCompany.getId());
            jsonParams.put("user_id_posts", userLocalStore.getUserToken());

            JSONObject postData = new JSONObject(jsonParams);

            requestDataObj.put("0", postData.toString());
            // The response is parsed on AppClass's handler. A new list is built, and the adapter
            // is replaced only if every post parses.
            AppClass.Companion.sendToServer(new VolleyCallback() {
                @Override
                public void onSuccess(String result) {
                    if (!("".equals(result))) {
                        AppClass.Companion.getHandler().post(() -> {
                            try {
                                JSONObject response = new JSONObject(result);
                                if (response.getBoolean("isSuccess")) {
                                    postCollection = new ArrayList<>();
                                    JSONArray post_list_account = response.getJSONArray("data");
                                    for (int i = 0; i < post_list_account.length(); i++) {
                                        JSONObject post = post_list_account.getJSONObject(i);

                                        // Every post field here is required. One malformed post
                                        // throws into the catch, so no adapter is set and the list
                                        // stays as it was.
                                        String post_id = post.getString("post_id");
                                        String product_name = post.getString("product_name");
                                        String product_explanation = post.getString("product_explanation");
                                        String product_summary = post.getString("product_summary");
                                        String specification = post.getString("specification");
                                        String payment_terms = post.getString("payment_terms");
                                        String shipping_terms = post.getString("shipping_terms");
                                        String destination_port = post.getString("destination_port");
                                        String quantityCount = post.getString("quantitiy_required");
                                        String packaging = post.getString("packaging");
                                        String other = post.getString("other");
                                        String looking_supply = post.getString("looking_supply");
                                        boolean isBuyer = post.getBoolean("isBuyer");
                                        // Concatenating with an empty string keeps price and
                                        // price_type typed as Strings for the model setters.
                                        String price = "" + post.getString("price");
                                        String priceType = "" + post.getString("price_type");

                                        String date = post.getString("date");
                                        JSONObject postUserData = post.getJSONObject("user");
                                        String user_id = postUserData.getString("user_id");
                                        String first_name = postUserData.getString("name");
                                        String last_name = postUserData.getString("lastname");
                                        // The posting user's images object is required; a post
                                        // without it stops the whole parse.
                                        JSONObject user_images = postUserData.getJSONObject("images");
                                        //TODO: what to do if the user doesn't have a profile photo
                                        String user_rate = postUserData.getString("rate_in_range");
                                        CoimexUserModel user = new CoimexUserModel();
                                        String userImageId = user_images.getString("_id");
                                        String userImageDir = user_images.getString("dir");
                                        Boolean is_available = user_images.getBoolean("is_available");
                                        Image imageUser = new Image();
                                        imageUser.setId(userImageId);
                                        imageUser.setDir("https://api.example/" + userImageDir);
                                        imageUser.setIs_available(is_available);
                                        user.setId(user_id);
                                        user.setName(first_name);
                                        user.setLastname(last_name);
                                        user.setImage(imageUser);
                                        // Ratings longer than three characters are cut to their
                                        // first three, so "4.567" becomes "4.5" and "4" stays "4".
                                        if (user_rate.length() > 3) {
                                            user.setRate(user_rate.substring(0, 3));
                                        } else {
                                            user.setRate(user_rate);
                                        }


                                        JSONObject CompanyData = post.getJSONObject("company");
                                        String company_id = CompanyData.getString("company_id");
                                        String company_name = CompanyData.getString("name");

                                        JSONObject country_jn = CompanyData.getJSONObject("country");
                                        String country_name = country_jn.getString("name");
                                        String country_alpha2 = country_jn.getString("alpha2");
                                        String country_alpha3 = country_jn.getString("alpha3");
                                        CoimexCompanyModel company = new CoimexCompanyModel();
                                        Country country = new Country();
                                        country.setName(country_name);
                                        country.setAlpha2(country_alpha2);
                                        country.setAlpha3(country_alpha3);
                                        company.setCountry(country);
                                        company.setId(company_id);
                                        company.setName(company_name);
                                        // The company image is optional. Without it the company
                                        // model has no image set.
                                        if (CompanyData.has("images")) {
                                            JSONObject companyImages = CompanyData.getJSONObject("images");
                                            String companyImageId = companyImages.getString("_id");
                                            String companyImageDir = companyImages.getString("dir");
                                            Boolean is_available_company = companyImages.getBoolean("is_available");
                                            Image imageCompany = new Image();
                                            imageCompany.setDir("https://api.example/" + companyImageDir);
                                            imageCompany.setId(companyImageId);
                                            imageCompany.setIs_available(is_available_company);
                                            company.setImage(imageCompany);
                                        }

                                        // The photos array is required. Each photo is given the
                                        // API prefix and marked as already uploaded.
                                        ArrayList<Image> photos = new ArrayList<>();
                                        JSONArray need_photos = post.getJSONArray("photos");
                                        for (int j = 0; j < need_photos.length(); j++) {
                                            JSONObject photoObj = need_photos.getJSONObject(j);
                                            String photoID = photoObj.getString("_id");
                                            String photoDir = photoObj.getString("dir");
                                            Boolean is_avail = photoObj.getBoolean("is_available");
                                            Image image = new Image();
                                            image.setDir("https://api.example/" + photoDir);
                                            image.setId(photoID);
                                            image.setIs_available(is_avail);
                                            image.setUploaded(true);
                                            photos.add(image);
                                        }


                                        // Category and sub-category objects are required; the
                                        // model keeps the main category id and the sub-category id
                                        // and name.
                                        JSONObject mainCategoryJson = post.getJSONObject("category");
                                        String category_id = mainCategoryJson.getString("category_id");
                                        String category_name = mainCategoryJson.getString("name");

                                        JSONObject subCategoryJson = post.getJSONObject("categories_sub");
                                        String subCategoryId = subCategoryJson.getString("categories_sub_id");
                                        String subCategoryName = subCategoryJson.getString("name");

                                        PostModel postModel = new PostModel();
                                        postModel.setId(post_id);
                                        postModel.setProductName(product_name);
                                        postModel.setProductExplanation(product_explanation);
                                        postModel.setProductSummary(product_summary);
                                        postModel.setSpecification(specification);
                                        postModel.setPayment_terms(payment_terms);
                                        postModel.setShipping_terms(shipping_terms);
                                        postModel.setDestination_port(destination_port);
                                        postModel.setQuantityRequired(quantityCount);
                                        postModel.setPackaging(packaging);
                                        postModel.setOther(other);
                                        postModel.setLookingSupply(looking_supply);
                                        postModel.setPrice(price);
                                        postModel.setPriceType(priceType);
                                        // Only the part before "T" is kept, so
                                        // "YYYY-MM-DDThh:mm:ss" becomes "YYYY-MM-DD"; a value
                                        // without "T" is kept whole.
                                        date = date.split("T")[0];
                                        postModel.setDate(date);
                                        postModel.setPhotos(photos);
                                        postModel.setUser(user);
                                        postModel.setCompany(company);
                                        postModel.setSubCategoryName(subCategoryName);
                                        postModel.setSubCategoryId(subCategoryId);
                                        postModel.setCategoryId(category_id);

                                        if (isBuyer) {
                                            postCollection.add(postModel);
                                        } else {
                                            postCollection.add(postModel);
                                        }
                                    }
                                    // A new adapter over the fresh list replaces the old one on
                                    // every success, and tapping a post opens showPostDetails for
                                    // it.
                                    adapter = new PostsListAdapter(AppClass.context, postCollection, false, post ->
                                            showPostDetails(post)
                                    );
                                    postsListView.setAdapter(adapter);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }
                }

                @Override
                public void onErrorResponse(String result) {

                }

            }, requestDataObj, "https://api.example/ios//getposts");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the post with "p" set to 2 and the company's role as "type". The role is null if the
     * details response has not arrived yet.
     */
    private void showPostDetails(PostModel post) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("post", post);
        bundle.putInt("p", 2);
        bundle.putString("type", role);
        Fragment fragment = new OpportunityDetailsFragment();
        FragmentTransaction trans = getChildFragmentManager()
                .beginTransaction();
        trans.replace(R.id.company_fram_layout, fragment);
        trans.addToBackStack(null);
        fragment.setArguments(bundle);
        trans.commit();
    }

    /**
     * Only RESULT_OK results are handled. For request code 0 the details are reloaded for the
     * stored company id rather than the bundle's id, while the posts use thisCompany's current id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case TARGET_FRAGMENT_REQUEST_CODE:
                getCompanyInfo(userLocalStore.getUserToken(), userLocalStore.getUserCompanyID());
                getPostListData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The title view is looked up through the activity, which finds it inside this fragment's
     * attached view. Roles other than "exporter" and "importer" leave the title unchanged.
     */
    private void setTerminologies() {
        if (role.equals("exporter")) {
            ((TextView) getActivity().findViewById(R.id.lastOpportunitiesTitle)).setText(getString(R.string.last_offers));
        } else if (role.equals("importer")) {
            ((TextView) getActivity().findViewById(R.id.lastOpportunitiesTitle)).setText(getString(R.string.last_requests));
        }
    }
}
