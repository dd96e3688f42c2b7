/*
 * Lets the signed-in user edit their profile: first and last name, summary, city, location
 * country, interested languages, categories and regions, and the profile photo. When the view is
 * created it sends four lookup requests that fill the option lists for the pickers, plus one
 * request that fills the form with the user's current values; each response is parsed as JSON
 * inside a block posted to the application handler. Picker dialogs are SpinnerFragment instances
 * shown through loadFragment, and their choices come back through the shared
 * DataReceiver.onItemClickedSpinner callback, which tells the dialogs apart by instance; category
 * choices go through the UserViewModel and return via an observer. Saving validates the three
 * multi-select lists, posts the form, stores the returned name, mail, phone and profile type
 * locally, and then either uploads a newly picked photo or navigates onward. Photos are picked
 * through ImagePickerActivity once camera and storage permissions are granted.
 */
package com.velvotec.viewControllers.java.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.velvotec.AppClass;
import com.velvotec.Deligates.DataReceiver;
import com.velvotec.Deligates.OnItemClickedSpinner;
import com.velvotec.Deligates.VolleyCallback;
import com.velvotec.R;
import com.velvotec.SpinnerListview.SpinnerItem;
import com.velvotec.customViews.CircleImageView;
import com.velvotec.data.CheckResponseErrors;
import com.velvotec.data.local.sharedPreference.UserLocalStore;
import com.velvotec.domain.models.Country;
import com.velvotec.domain.models.Image;
import com.velvotec.interfaces.PickerOptionListener;
import com.velvotec.myListview.PicassoClient;
import com.velvotec.user_restrictions.RestrictionDialogsHelper;
import com.velvotec.utils.CoimexGeneralUtils;
import com.velvotec.utils.FreshChatUtils;
import com.velvotec.utils.ShowFilePicker;
import com.velvotec.viewControllers.kotlin.activity.ImagePickerActivity;
import com.velvotec.viewControllers.kotlin.activity.MainActivity;
import com.velvotec.viewControllers.kotlin.fragments.AddOrUpdateCompanyFragment;
import com.velvotec.viewControllers.kotlin.fragments.UserProfileFragment;
import com.velvotec.viewModel.UserViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps the screen's state in fields. Each picker has an option list filled from the server, a
 * selected list that the form is saved from, a SpinnerFragment instance, and a view that shows the
 * selected names joined with " , ".
 */
public class UserProfileEditFragment extends Fragment {

    private static final String TAG = UserProfileEditFragment.class.getSimpleName();

    ConstraintLayout languagesSpinner,locationCountrySpinner;
    ArrayList<SpinnerItem> languagesSpinnerCollection;
    ArrayList<SpinnerItem> selectedLanguagesSpinnerCollection;
    ArrayList<SpinnerItem> countriesSpinnerCollection;
    ArrayList<SpinnerItem> locationCountrySpinnerCollection;
    SpinnerFragment languageSpinnerFragment;
    SpinnerFragment locationCountrySpinnerFragment;
    /**
     * Static, so every instance of this fragment shares it. Each onCreateView replaces it with a
     * store built on the application context before any request here reads the user token from it.
     */
    static UserLocalStore userLocalStore;
    ProgressDialog progress;
    EditText edtFirstName,edtLastName,edtSummary,edtCity;
    TextInputEditText selectedLanguagesDisplay, selectedCountriesDisplay,selectedCategoriesDisplay;
    TextView selectedLocationCountryDisplay;
    /**
     * Becomes true only after onActivityResult has loaded a picked image. After a successful save,
     * updateUserInfo checks it to decide between uploading selectedImageUri and choosing the next
     * screen directly.
     */
    boolean isImageSelected = false;
    boolean isLangSpinnerOpen = false, isCountriesSpinnerOpen = false,isLocationCountrySpinnerOpen = false,isCategoriesSpinnerOpen = false;
    ConstraintLayout countriesSpinner,categoriesSpinner;
    SpinnerFragment countriesSpinnerFragment,categoriesSpinnerFragment;
    ArrayList<SpinnerItem> categoriesSpinnerCollection;
    ArrayList<SpinnerItem> selectedCountriesSpinnerCollection;
    ArrayList<SpinnerItem> selectedCategoriesSpinnerCollection;
    ArrayList<SpinnerItem> selectedLocationCountrySpinnerCollection;

    CircleImageView btnSelectImage;
    CircleImageView ivUserProfileImage;
    Bitmap bitmap;
    /**
     * The camera and gallery launches share this request code, so onActivityResult handles both
     * results the same way.
     */
    public static final int REQUEST_IMAGE = 100;
    /**
     * Holds the Uri from the picker result's "path" extra. The preview is built from it, and
     * uploadUserProfilePhoto sends this Uri rather than the recompressed preview bitmap.
     */
    private Uri selectedImageUri;

    private UserViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model, its categories LiveData and its upload state
        // are tied to this fragment instance and not shared with the activity.
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are attached here rather than in onCreateView so that getViewLifecycleOwner is
        // available. Observers bound to that owner are removed when the view is destroyed.
        setObservers();
    }

    public void setObservers() {
        // Categories picked in the dialog are pushed into the view model by the spinner callback
        // and come back through this observer. The selected category list and its display text
        // therefore change only through setInterestedCategories.
        viewModel.getInterestedCategories().observe(getViewLifecycleOwner(), this::setInterestedCategories);
        viewModel.getShowUpgradeDialog().observe(getViewLifecycleOwner(), showUpgradeDialog -> {
            // Each emitted value goes to the shared restriction helper together with the user's
            // membership plan from the view model. The two null arguments and the true flag are
            // passed through as they stand.
            RestrictionDialogsHelper.INSTANCE.showUpgradeDialog(requireActivity(), showUpgradeDialog, null, null, true, viewModel.getUserMembershipPlan());
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_edit_profile, container, false);

        // One indeterminate progress dialog is reused for both the profile save and the photo
        // upload. Each path sets its own message before calling show, and each path cancels the
        // dialog on its own.
        progress = new ProgressDialog(getContext());
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);

        // The selected lists start empty here. getUserInfo then fills them from the server, and
        // picker results replace them wholesale. validate and updateUserInfo read them, so they
        // must exist before any save or picker callback runs.
        selectedLanguagesSpinnerCollection = new ArrayList<>();
        selectedCountriesSpinnerCollection = new ArrayList<>();
        selectedCategoriesSpinnerCollection = new ArrayList<>();
        selectedLocationCountrySpinnerCollection = new ArrayList<>();
        userLocalStore = new UserLocalStore(AppClass.context);

        selectedCategoriesDisplay = rootView.findViewById(R.id.txt_categories_spinner_selected);
        // Opens the category picker only once getCategories has delivered at least one option.
        // Before that, or if the request failed, a tap does nothing, because the list stays empty.
        selectedCategoriesDisplay.setOnClickListener(v -> {
            if (categoriesSpinnerCollection.size() != 0) {
                loadFragment(categoriesSpinnerFragment, categoriesSpinnerCollection, -1,selectedCategoriesSpinnerCollection);
                isCategoriesSpinnerOpen=true;
            }
        });

        selectedCategoriesDisplay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus opens the picker as well, but only while the field shows no
                // validation error. Once validate has marked the field, focus alone does nothing
                // and the click listener above is the way back in.
                if (hasFocus) {
                    if (selectedCategoriesDisplay.getError() == null) {
                        if (categoriesSpinnerCollection.size()!=0){
                            loadFragment(categoriesSpinnerFragment, categoriesSpinnerCollection, -1,selectedCategoriesSpinnerCollection);
                            isCategoriesSpinnerOpen=true;
                        }
                    }
                }
            }
        });

        edtFirstName = rootView.findViewById(R.id.edt_EditProfileFirstName);
        edtLastName = rootView.findViewById(R.id.edt_EditProfileSurName);
        edtSummary = rootView.findViewById(R.id.edtProfileSummary);
        edtCity = rootView.findViewById(R.id.edtProfileCity);
        ivUserProfileImage = rootView.findViewById(R.id.userProfilePhoto);
        btnSelectImage = rootView.findViewById(R.id.changeUserProfilePhotoBtn);

        // The photo button first asks for camera and storage permissions through Dexter. The
        // camera-or-gallery choice appears only when every requested permission is granted.
        btnSelectImage.setOnClickListener(v -> {

            Dexter.withContext(getActivity()).withPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(
                    new MultiplePermissionsListener() {
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // The two checks are independent. If a permission is denied without
                            // being permanently denied, neither branch runs and the tap ends
                            // without any visible response.
                            if (report.areAllPermissionsGranted()) showImagePickerOptions();

                            // check for permanent denial of any permission show alert dialog
                            if (report.isAnyPermissionPermanentlyDenied())
                                showSettingsDialog();
                        }

                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                                       PermissionToken token) {
                            // No rationale is shown to the user. The request is simply continued,
                            // so the system permission prompt appears again.
                            token.continuePermissionRequest();
                        }}).check();
        });

        // These requests are sent before the option lists and SpinnerFragment instances further
        // down are created. Their responses are parsed in blocks posted to the application
        // handler, and those blocks read the fields that this method assigns below.
        getLanguages();
        getCategories();
        getRegions();
        getCountries();
        // The stored token is passed as the user to look up. getUserInfo also sends the same token
        // as user_id, so the profile loaded is the signed-in user's own.
        String token = userLocalStore.getUserToken();
        getUserInfo(token);
        // The layout has two save controls, a LinearLayout and a Button. Both run the same
        // validate-then-save path.
        LinearLayout btnUpdate = rootView.findViewById(R.id.btnSaveEditProfile);
        btnUpdate.setOnClickListener(v -> {
            updateUserInfo();
        });

        Button btnUpdate2 = rootView.findViewById(R.id.btnSaveEditProfile2);
        btnUpdate2.setOnClickListener(v -> {
            updateUserInfo();
        });

        ImageView btnBack = rootView.findViewById(R.id.editUserProfileBackBtn);
        btnBack.setOnClickListener(v -> {
            // Back uses the activity's own back handling, so it pops whatever transaction put this
            // fragment on screen. Nothing typed is saved on this path.
            if (getActivity() != null) getActivity().onBackPressed();
        });

        languagesSpinnerCollection = new ArrayList<>();
        languageSpinnerFragment = new SpinnerFragment();
        languagesSpinner = rootView.findViewById(R.id.languagesSpinner);
        // The language picker opens through a named method, which the container, the display field
        // and its focus listener all share.
        languagesSpinner.setOnClickListener(this::editProfileLanguagesOnClick);

        selectedLanguagesDisplay = rootView.findViewById(R.id.txt_Lnaguage_spinner_selected);
        selectedLanguagesDisplay.setOnClickListener(this::editProfileLanguagesOnClick);
        selectedLanguagesDisplay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (selectedLanguagesDisplay.getError() == null) {
                        editProfileLanguagesOnClick(v);
                    }
                }
            }
        });

        // getCountries replaces this list when its response arrives. The listeners read the field
        // at click time, so they see the new list, and until then their size check keeps the
        // picker closed.
        locationCountrySpinnerCollection = new ArrayList<>();
        locationCountrySpinnerFragment = new SpinnerFragment();
        locationCountrySpinner = rootView.findViewById(R.id.spinnerUserLocationCountry);
        locationCountrySpinner.setOnClickListener(v -> {
            if (locationCountrySpinnerCollection.size()!=0){
                loadFragment(locationCountrySpinnerFragment, locationCountrySpinnerCollection, -1,selectedLocationCountrySpinnerCollection);
                isLocationCountrySpinnerOpen=true;
            }
        });

        selectedLocationCountryDisplay = rootView.findViewById(R.id.txt_user_country_spinner_selected);
        selectedLocationCountryDisplay.setOnClickListener(v -> {
            if (locationCountrySpinnerCollection.size()!=0){
                loadFragment(locationCountrySpinnerFragment, locationCountrySpinnerCollection, -1,selectedLocationCountrySpinnerCollection);
                isLocationCountrySpinnerOpen=true;
            }
        });

        // getRegions replaces this list with region headers, each followed by its sub-regions.
        // Selections made from it are sent as interested_int_region.
        countriesSpinnerCollection = new ArrayList<>();
        countriesSpinnerFragment = new SpinnerFragment();
        countriesSpinner = rootView.findViewById(R.id.spinnerUserCountry);
        countriesSpinner.setOnClickListener(v -> {
            if (countriesSpinnerCollection.size()!=0){
                loadFragment(countriesSpinnerFragment, countriesSpinnerCollection, -1,selectedCountriesSpinnerCollection);
                isCountriesSpinnerOpen=true;
            }
        });

        selectedCountriesDisplay = rootView.findViewById(R.id.txt_countries_spinner_selected);
        selectedCountriesDisplay.setOnClickListener(v -> {
            if (countriesSpinnerCollection.size()!=0){
                loadFragment(countriesSpinnerFragment, countriesSpinnerCollection, -1,selectedCountriesSpinnerCollection);
                isCountriesSpinnerOpen=true;
            }
        });

        // Behaves like the category field: focus opens the region picker only while no validation
        // error is shown and options have arrived.
        selectedCountriesDisplay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (selectedCountriesDisplay.getError() == null) {
                        if (countriesSpinnerCollection.size()!=0){
                            loadFragment(countriesSpinnerFragment, countriesSpinnerCollection, -1,selectedCountriesSpinnerCollection);
                            isCountriesSpinnerOpen=true;
                        }
                    }
                }
            }
        });

        categoriesSpinnerCollection = new ArrayList<>();
        categoriesSpinnerFragment = new SpinnerFragment();
        categoriesSpinner = rootView.findViewById(R.id.spinner_categories);
        categoriesSpinner.setOnClickListener(v -> {
            if (categoriesSpinnerCollection.size()!=0){
                loadFragment(categoriesSpinnerFragment, categoriesSpinnerCollection, -1,selectedCategoriesSpinnerCollection);
                isCategoriesSpinnerOpen=true;
            }
        });
        // A View holds only one click listener, so this registration replaces the one set just
        // above. Both open the category picker in the same way.
        categoriesSpinner.setOnClickListener(v -> {
            if (categoriesSpinnerCollection.size()!=0){
                loadFragment(categoriesSpinnerFragment, categoriesSpinnerCollection, -1,selectedCategoriesSpinnerCollection);
                isCategoriesSpinnerOpen=true;
            }
        });

        // The callback is static and shared through DataReceiver. Assigning it here makes this
        // fragment the receiver of every SpinnerFragment result and replaces any earlier receiver.
        // Dialogs are told apart by comparing the fragment instance with ==, so each picker must
        // keep reusing the SpinnerFragment object created in this method.
        DataReceiver.onItemClickedSpinner = new OnItemClickedSpinner() {
            @Override
            public void OnData(SpinnerItem item, Fragment fragment_id) {
            }

            @Override
            public void OnEvent(ArrayList<SpinnerItem> items, Fragment fid, int p) {
            }

            @Override
            public void OnEvent(ArrayList<SpinnerItem> value, Fragment fid) {
                // Builds the display text by joining the selected names with " , ". For example,
                // choosing English and then French shows "English , French", and an empty
                // selection leaves the builder empty and clears the field.
                StringBuilder languageText = new StringBuilder();
                if (fid == languageSpinnerFragment) {
                    selectedLanguagesSpinnerCollection = value;
                    for (int i = 0; i < selectedLanguagesSpinnerCollection.size(); i++) {
                        if (i == 0) {
                            languageText = new StringBuilder(selectedLanguagesSpinnerCollection.get(i).getName());
                        } else {
                            languageText.append(" , ").append(selectedLanguagesSpinnerCollection.get(i).getName());
                        }
                    }
                    selectedLanguagesDisplay.setText(languageText.toString());
                } else if (fid == categoriesSpinnerFragment) {
                    // Categories are not written here. The view model's LiveData delivers them to
                    // setInterestedCategories through the observer registered in setObservers.
                    viewModel.setInterestedCategories(value);
                } else if (fid == countriesSpinnerFragment) {
                    selectedCountriesSpinnerCollection = value;
                    StringBuilder countriesText = new StringBuilder();
                    for (int i = 0; i < selectedCountriesSpinnerCollection.size(); i++) {
                        if (i == 0) {
                            countriesText = new StringBuilder(selectedCountriesSpinnerCollection.get(i).getName());
                        } else {
                            countriesText.append(" , ").append(selectedCountriesSpinnerCollection.get(i).getName());
                        }
                    }
                    selectedCountriesDisplay.setText(countriesText.toString());

                } else if (fid == locationCountrySpinnerFragment) {
                    selectedLocationCountrySpinnerCollection = value;
                    // Only the first selected item is shown. An empty result leaves the old text
                    // in place while the list itself becomes empty, so a later save sends no
                    // country.
                    if (selectedLocationCountrySpinnerCollection.size() > 0) {
                        selectedLocationCountryDisplay.setText(selectedLocationCountrySpinnerCollection.get(0).getName());
                    }
                }
            }
        };

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the activity's two app bars each time this screen resumes. Nothing in this
        // fragment shows them again.
        if (getActivity() != null) {
            getActivity().findViewById(R.id.app_bar_main_include).setVisibility(View.GONE);
            getActivity().findViewById(R.id.layout_appbar_coimex).setVisibility(View.GONE);
        }
    }

    /**
     * The language dialog receives 3 as its "p" argument, unlike the -1 used by the other pickers.
     * SpinnerFragment reads that value from its arguments.
     */
    public void editProfileLanguagesOnClick(View v) {
        if (languagesSpinnerCollection.size()!=0) {
            loadFragment(languageSpinnerFragment, languagesSpinnerCollection, 3,selectedLanguagesSpinnerCollection);
            isLangSpinnerOpen = true;
        }
    }

    /**
     * Shows a picker dialog. The option list, the current selection and the p value go into a
     * fresh Bundle that replaces the dialog's arguments, so reopening the same instance shows the
     * latest data. The transaction is put on the back stack, so back dismisses the dialog.
     */
    private void loadFragment(DialogFragment f, ArrayList<SpinnerItem> d, int p, ArrayList<SpinnerItem> selected) {
        // create a FragmentManager
        FragmentManager fm = getFragmentManager();
        // create a FragmentTransaction to show the dialog within
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.addToBackStack(null);
        Bundle b = new Bundle();
        b.putSerializable("data", d);
        b.putSerializable("selected", selected);
        b.putInt("p", p);
        f.setArguments(b);
        f.show(fragmentTransaction, "");
    }

    /**
     * Replaces the content of frame_container with the given screen and records the change on the
     * back stack, so back returns to this edit screen.
     */
    private void loadFragment(Fragment fragment) {
        // create a FragmentManager
        FragmentManager fm = getFragmentManager();
        // create a FragmentTransaction to begin the transaction and replace the Fragment
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // replace the FrameLayout with new Fragment
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit(); // save the changes
    }

    /**
     * Loads the language options. The body is a JSON object holding the user token as user_id,
     * sent as the single form field "0"; every request in this class uses that envelope. On
     * success, each entry's _id and name become an unchecked SpinnerItem with an empty code.
     */
    public void getLanguages() {
        try {
            HashMap<String, String> postData = new HashMap<>();

            Map<String, String> postDataBody = new HashMap<>();
            String userToken = userLocalStore.getUserToken();
            postDataBody.put("user_id", userToken);
            JSONObject jsonBody = new JSONObject(postDataBody);
            postData.put("0", jsonBody.toString());
            AppClass.Companion.sendToServer(new VolleyCallback() {
                @Override
                public void onSuccess(final String result) {
                    // An empty body is ignored. Server failures and parse errors are only printed,
                    // so the language picker then stays closed because its option list is still
                    // empty.
                    if (!"".equals(result)) {
                        AppClass.Companion.getHandler().post(() -> {
                            try {
                                JSONObject response = new JSONObject(result);
                                Log.d(TAG, "EditProfileFragment | result: " + response);
                                boolean isSuccess = response.getBoolean("isSuccess");

                                if (isSuccess) {

                                    JSONArray langData = response.getJSONArray("data");
                                    for (int i = 0; i < langData.length(); i++) {
                                        JSONObject langItem = langData.getJSONObject(i);
                                        String data_id = langItem.getString("_id");
                                        String data_name = langItem.getString("name");
                                        SpinnerItem item = new SpinnerItem();
                                        item.setChecked(false);
                                        item.setName(data_name);
                                        item.setCode("");
                                        item.setId(data_id);
                                        // Appends to the list instead of replacing it, unlike the
                                        // other lookups. The list assigned in onCreateView must
                                        // therefore exist when this block runs, and each further
                                        // response adds its languages again.
                                        languagesSpinnerCollection.add(item);

                                    }
                                } else {
                                    JSONObject errorData = response.getJSONObject("data");
                                    String message = errorData.getString("message");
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
            }, postData, "https://backend.example/ios//getlanguages");

        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Builds one flat list in which each top-level category is a header item followed by its
     * sub-categories, and each child points to its header through HId. For example, a category A
     * with children B and C gives [A as header, B with HId = A's id, C with HId = A's id].
     */
    public void getCategories() {
        try {
            HashMap<String, String> postData = new HashMap<>();

            Map<String, String> postDataBody = new HashMap<>();
            String userToken = userLocalStore.getUserToken();
            postDataBody.put("user_id", userToken);
            JSONObject jsonBody = new JSONObject(postDataBody);
            postData.put("0", jsonBody.toString());
            AppClass.Companion.sendToServer(new VolleyCallback() {
                @Override
                public void onSuccess(final String result) {
                    if (!"".equals(result)) {
                        AppClass.Companion.getHandler().post(() -> {
                            try {
                                JSONObject response = new JSONObject(result);
                                Log.d(TAG, "getCategories | result: " + response);
                                boolean isSuccess = response.getBoolean("isSuccess");
                                String message = null;

                                if (isSuccess) {
                                    // A fresh list replaces the old one, so a repeated response
                                    // never duplicates entries. The click and focus listeners read
                                    // the field each time and so pick up the new list.
                                    categoriesSpinnerCollection = new ArrayList<>();
                                    JSONArray data = response.getJSONArray("data");
                                    for (int i = 0; i < data.length(); i++) {
                                        JSONObject dataItem = data.getJSONObject(i);
                                        String data_id = dataItem.getString("_id");
                                        String data_name = dataItem.getString("name");
                                        SpinnerItem item = new SpinnerItem();
                                        item.setChecked(false);
                                        item.setName(data_name);
                                        item.setCode("");
                                        item.setId(data_id);
                                        item.setHId("");
                                        item.setIsHeader(true);
                                        // Header items are always marked available. A
                                        // sub-category's availability comes from its is_available
                                        // flag; if the flag is missing, the read throws and the
                                        // list keeps only the items added before it.
                                        item.setIsAvailable(true);
                                        categoriesSpinnerCollection.add(item);

                                        JSONArray subCats = dataItem.getJSONArray("sub_cats");
                                        for (int k = 0; k < subCats.length(); k++) {
                                            JSONObject subCatsItem = subCats.getJSONObject(k);
                                            String sub_cats_id = subCatsItem.getString("_id");
                                            String sub_cats_name = subCatsItem.getString("name");
                                            SpinnerItem subItem = new SpinnerItem();
                                            subItem.setChecked(false);
                                            subItem.setName(sub_cats_name);
                                            subItem.setCode("");
                                            subItem.setHId(item.getId());
                                            subItem.setId(sub_cats_id);
                                            subItem.setIsHeader(false);
                                            subItem.setIsAvailable(subCatsItem.getBoolean("is_available"));
                                            categoriesSpinnerCollection.add(subItem);
                                        }
                                    }
                                } else {
                                    JSONObject errorData = response.getJSONObject("data");
                                    message = errorData.getString("message");
                                    // A failed lookup shows the server's message as a short toast
                                    // built on the application context.
                                    Toast.makeText(AppClass.context, message, Toast.LENGTH_SHORT).show();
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
            }, postData, "https://backend.example/ios//getfullcategories");

        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Uses the same header-and-children layout as getCategories, built from each region's
     * int_regions array but without availability flags. The result backs the interested regions
     * picker.
     */
    public void getRegions() {
        try {
            HashMap<String, String> postData = new HashMap<>();

            Map<String, String> postDataBody = new HashMap<>();
            String userToken = userLocalStore.getUserToken();
            postDataBody.put("user_id", userToken);
            JSONObject jsonBody = new JSONObject(postDataBody);
            postData.put("0", jsonBody.toString());
            AppClass.Companion.sendToServer(new VolleyCallback() {
                @Override
                public void onSuccess(final String result) {
                    if (!"".equals(result)) {
                        AppClass.Companion.getHandler().post(() -> {
                            try {
                                JSONObject response = new JSONObject(result);
                                Log.d(TAG, "getRegions | result: " + response);
                                boolean isSuccess = response.getBoolean("isSuccess");
                                String message = null;

                                if (isSuccess) {
                                    SpinnerItem subItem;
                                    countriesSpinnerCollection = new ArrayList<>();
                                    JSONArray data = response.getJSONArray("data");
                                    for (int i = 0; i < data.length(); i++) {
                                        JSONObject dataItem = data.getJSONObject(i);
                                        String data_id = dataItem.getString("_id");
                                        String data_name = dataItem.getString("name");
                                        SpinnerItem item = new SpinnerItem();
                                        item.setChecked(false);
                                        item.setName(data_name);
                                        item.setCode("");
                                        item.setId(data_id);
                                        item.setHId("");
                                        item.setIsHeader(true);
                                        countriesSpinnerCollection.add(item);

                                        JSONArray intRegions = dataItem.getJSONArray("int_regions");
                                        for (int k = 0; k < intRegions.length(); k++) {
                                            JSONObject intRegionsItem = intRegions.getJSONObject(k);
                                            String int_regions_id = intRegionsItem.getString("_id");
                                            String int_regions_name = intRegionsItem.getString("name");
                                            subItem = new SpinnerItem();
                                            subItem.setChecked(false);
                                            subItem.setName(int_regions_name);
                                            subItem.setCode("");
                                            subItem.setId(int_regions_id);
                                            subItem.setIsHeader(false);
                                            subItem.setHId(item.getId());
                                            countriesSpinnerCollection.add(subItem);
                                        }
                                    }
                                } else {
                                    JSONObject errorData = response.getJSONObject("data");
                                    message = errorData.getString("message");
                                    Toast.makeText(AppClass.context, message, Toast.LENGTH_SHORT).show();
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
            }, postData, "https://backend.example/ios//getfullintregions");

        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Loads the location country options as a plain list with no headers. Each country's
     * country_area_code becomes its item code.
     */
    public void getCountries() {
        try {
            HashMap<String, String> postData = new HashMap<>();

            Map<String, String> postDataBody = new HashMap<>();
            String userToken = userLocalStore.getUserToken();
            postDataBody.put("user_id", userToken);
            JSONObject jsonBody = new JSONObject(postDataBody);
            postData.put("0", jsonBody.toString());
            AppClass.Companion.sendToServer(new VolleyCallback() {
                @Override
                public void onSuccess(final String result) {
                    if (!"".equals(result)) {
                        AppClass.Companion.getHandler().post(() -> {
                            try {
                                JSONObject response = new JSONObject(result);
                                boolean isSuccess = response.getBoolean("isSuccess");
                                String message = null;

                                if (isSuccess) {
                                    locationCountrySpinnerCollection = new ArrayList<>();
                                    JSONArray data = response.getJSONArray("data");
                                    for (int i = 0; i < data.length(); i++) {
                                        JSONObject dataItem = data.getJSONObject(i);
                                        String data_id = dataItem.getString("_id");
                                        String data_name = dataItem.getString("name");
                                        // country_area_code is required. An entry without it
                                        // throws, and the list keeps only the countries parsed
                                        // before that entry.
                                        String data_code = dataItem.getString("country_area_code");
                                        SpinnerItem item = new SpinnerItem();
                                        item.setChecked(false);
                                        item.setName(data_name);
                                        item.setCode(data_code);
                                        item.setId(data_id);
                                        locationCountrySpinnerCollection.add(item);
                                    }
                                } else {
                                    JSONObject errorData = response.getJSONObject("data");
                                    message = errorData.getString("message");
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
            }, postData, "https://backend.example/ios//getcountries");

        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Fetches a profile and fills the form from it. user_id is always the stored token and
     * user_id_find is the argument. Names, summary, photo, the three interest lists, location
     * country and city are copied into the views and into the selected lists that a save sends
     * back.
     */
    private void getUserInfo(String userId) {
        try {
            HashMap<String, String> postData = new HashMap<>();

            Map<String, String> postDataBody = new HashMap<>();
            String user_id = userLocalStore.getUserToken();
            postDataBody.put("user_id", user_id);
            postDataBody.put("user_id_find", userId);
            JSONObject jsonBody = new JSONObject(postDataBody);
            postData.put("0", jsonBody.toString());
            AppClass.Companion.sendToServer(new VolleyCallback() {
                @Override
                public void onSuccess(final String result) {
                    if (!"".equals(result)) {
                        AppClass.Companion.getHandler().post(() -> {
                            try {
                                JSONObject response = new JSONObject(result);
                                Log.d(TAG, "getUserInfo | result: " + response);
                                boolean isSuccess = response.getBoolean("isSuccess");

                                if (isSuccess) {
                                    JSONObject data = response.getJSONObject("data");
                                    String userId = data.getString("user_id");
                                    String name = data.getString("name");
                                    edtFirstName.setText(name);
                                    String lastname = data.getString("lastname");
                                    edtLastName.setText(lastname);

                                    JSONObject images = data.getJSONObject("images");
                                    Image i = new Image();
                                    // The returned dir is a relative path, so the backend base
                                    // address is prefixed before PicassoClient loads the image
                                    // into the round profile view.
                                    i.setDir("https://backend.example/" + images.getString("dir"));
                                    i.setId(images.getString("_id"));

                                    String summary = data.getString("summary");
                                    edtSummary.setText(summary);

                                    PicassoClient.downloadImage(AppClass.context, i.getDir(), ivUserProfileImage);

                                    ArrayList<SpinnerItem> categories = new ArrayList<>();

                                    JSONArray interestedCats = data.getJSONArray("interested_category");
                                    // When the profile already has interest categories, the
                                    // category text field is disabled, which stops its own click
                                    // listener; the categories container stays clickable.
                                    if (interestedCats.length() > 0) {
                                        selectedCategoriesDisplay.setEnabled(false);
                                    }
                                    StringBuilder categoriesText = new StringBuilder();
                                    for (int i1 = 0; i1 < interestedCats.length(); i1++) {
                                        SpinnerItem item = new SpinnerItem();
                                        item.setName(interestedCats.getJSONObject(i1).getString("name"));
                                        item.setId(interestedCats.getJSONObject(i1).getString("_id"));
                                        // Items are added to the lists created in onCreateView
                                        // rather than replacing them, and they carry only a name
                                        // and an id. These ids are what updateUserInfo sends back
                                        // if the user saves without reopening a picker.
                                        selectedCategoriesSpinnerCollection.add(item);
                                        if (i1 == 0) {
                                            categoriesText = new StringBuilder(selectedCategoriesSpinnerCollection.get(i1).getName());
                                        } else {
                                            categoriesText.append(" , ").append(selectedCategoriesSpinnerCollection.get(i1).getName());
                                        }
                                    }
                                    selectedCategoriesDisplay.setText(categoriesText.toString());

                                    JSONArray interestedLangs = data.getJSONArray("interested_lang");
                                    StringBuilder languageText = new StringBuilder();
                                    for (int i1 = 0; i1 < interestedLangs.length(); i1++) {
                                        SpinnerItem item = new SpinnerItem();
                                        item.setName(interestedLangs.getJSONObject(i1).getString("name"));
                                        item.setId(interestedLangs.getJSONObject(i1).getString("_id"));
                                        selectedLanguagesSpinnerCollection.add(item);
                                        if (i1 == 0) {
                                            languageText = new StringBuilder(selectedLanguagesSpinnerCollection.get(i1).getName());
                                        } else {
                                            languageText.append(" , ").append(selectedLanguagesSpinnerCollection.get(i1).getName());
                                        }
                                    }
                                    selectedLanguagesDisplay.setText(languageText.toString());

                                    JSONArray interestedIntregions = data.getJSONArray("interested_int_region");
                                    StringBuilder intRegionText = new StringBuilder();
                                    for (int i2 = 0; i2 < interestedIntregions.length(); i2++) {
                                        SpinnerItem item = new SpinnerItem();
                                        item.setName(interestedIntregions.getJSONObject(i2).getString("name"));
                                        item.setId(interestedIntregions.getJSONObject(i2).getString("_id"));
                                        selectedCountriesSpinnerCollection.add(item);
                                        if (i2 == 0) {
                                            intRegionText = new StringBuilder(selectedCountriesSpinnerCollection.get(i2).getName());
                                        } else {
                                            intRegionText.append(" , ").append(selectedCountriesSpinnerCollection.get(i2).getName());
                                        }
                                    }
                                    selectedCountriesDisplay.setText(intRegionText.toString());

                                    // country and city may be JSON null. isNull skips them, so no
                                    // location country is preselected and the city field keeps its
                                    // current text.
                                    if (!data.isNull("country")){
                                        JSONObject country = data.getJSONObject("country");
                                        SpinnerItem item = new SpinnerItem();
                                        item.setName(country.getString("name"));
                                        item.setId(country.getString("_id"));
                                        selectedLocationCountrySpinnerCollection.add(item);
                                        selectedLocationCountryDisplay.setText(item.getName());
                                    }

                                    if (!data.isNull("city")){
                                        String city = data.getString("city");
                                        edtCity.setText(city);
                                    }


                                    JSONObject company = data.getJSONObject("company");
                                    Country country = new Country();
                                    country.setName(company.getJSONObject("country").getString("name"));
                                    country.setCode(company.getJSONObject("country").getString("country_area_code"));
                                    country.setAlpha2(company.getJSONObject("country").getString("alpha2"));
                                    country.setAlpha3(company.getJSONObject("country").getString("alpha3"));

                                    Image image_profile = new Image();
                                    image_profile.setDir("https://backend.example/" + company.getJSONObject("image_profile").getString("dir"));
                                    image_profile.setId(company.getJSONObject("image_profile").getString("_id"));

                                    String name2 = company.getString("name");
                                } else {
                                    JSONObject errorData = response.getJSONObject("data");
                                    String message = errorData.getString("message");
                                    // A failed load shows the server's message as a long toast.
                                    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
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
            }, postData, "https://backend.example/ios/getuserinfo");

        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }
    
    /**
     * Saves the form. Nothing is sent unless validate passes. The progress dialog stays up until
     * the response handler or the error callback cancels it.
     */
    private void updateUserInfo() {
        if (validate()) {
            progress.setMessage("Please Wait...");
            progress.show();
            try {
                HashMap<String, String> postData = new HashMap<>();

                Map<String, String> postDataBody = new HashMap<>();
                String user_id = userLocalStore.getUserToken();
                postDataBody.put("user_id", user_id);
                postDataBody.put("name", edtFirstName.getText().toString());
                postDataBody.put("lastname", edtLastName.getText().toString());
                postDataBody.put("summary", edtSummary.getText().toString());
                postDataBody.put("city", edtCity.getText().toString());
                // country is sent only when a location country is selected. Otherwise the key is
                // left out rather than sent empty.
                if (selectedLocationCountrySpinnerCollection.size() > 0) {
                    postDataBody.put("country", selectedLocationCountrySpinnerCollection.get(0).getId());
                }
                // Each interest list is sent as an array of ids only. For example, two languages
                // with ids a1 and a2 become ["a1","a2"] under interested_lang.
                JSONArray interestedLanguageIds = new JSONArray();
                for (int i = 0; i < selectedLanguagesSpinnerCollection.size(); i++) {
                    interestedLanguageIds.put(selectedLanguagesSpinnerCollection.get(i).getId());
                }

                JSONArray interestedCategoryIds = new JSONArray();
                for (int i = 0; i < selectedCategoriesSpinnerCollection.size(); i++) {
                    interestedCategoryIds.put(selectedCategoriesSpinnerCollection.get(i).getId());
                }

                JSONArray interestedRegionsIds = new JSONArray();
                for (int i = 0; i < selectedCountriesSpinnerCollection.size(); i++) {
                    interestedRegionsIds.put(selectedCountriesSpinnerCollection.get(i).getId());
                }

                // The scalar fields are built through the string map, and the three arrays are
                // added afterwards, because a Map<String,String> cannot hold JSONArray values.
                JSONObject jsonBody = new JSONObject(postDataBody);
                jsonBody.put("interested_lang", interestedLanguageIds);
                jsonBody.put("interested_category", interestedCategoryIds);
                jsonBody.put("interested_int_region", interestedRegionsIds);
                postData.put("0", jsonBody.toString());
                AppClass.Companion.sendToServer(new VolleyCallback() {
                    @Override
                    public void onSuccess(final String result) {
                        if (!"".equals(result)) {
                            AppClass.Companion.getHandler().post(() -> {
                                try {
                                    JSONObject response = new JSONObject(result);
                                    Log.d(TAG, "updateUserInfo: " + response);
                                    boolean isSuccess = response.getBoolean("isSuccess");
                                    if (isSuccess) {
                                        JSONObject data = response.getJSONObject("data");
                                        // phone, mail, profile_type and the two rate fields are
                                        // read with getString. A response missing any of them
                                        // throws before anything is stored, and the catch below
                                        // leaves the progress dialog showing.
                                        String userId = data.getString("user_id");
                                        String name = data.getString("name");
                                        String lastname = data.getString("lastname");
                                        String phone = data.getString("phone");
                                        String mail = data.getString("mail");
                                        String profileType = data.getString("profile_type");
                                        String rateInRange = data.getString("rate_in_range");
                                        String rateInPercent = data.getString("rate_in_percent");

                                        // The values returned by the server, not the typed ones,
                                        // are written back to the form and to local storage.
                                        edtFirstName.setText(name);
                                        edtLastName.setText(lastname);

                                        new UserLocalStore(requireActivity()).setUserName(name);

                                        new UserLocalStore(requireActivity()).setUserLastName(lastname);
                                        new UserLocalStore(requireActivity()).setUserEmail(mail);
                                        new UserLocalStore(requireActivity()).setUserProfileType(profileType);
                                        new UserLocalStore(requireActivity()).setUserPhone(phone);
                                        // The dialog is closed before branching.
                                        // uploadUserProfilePhoto reopens it with its own uploading
                                        // message.
                                        progress.cancel();

                                        // With a new photo, the next screen is chosen by the
                                        // upload status observer. Without one, it is chosen here.
                                        if (isImageSelected) {
                                            uploadUserProfilePhoto();
                                        } else {
                                            // After a first login that came from the web, premium
                                            // users go on to company setup and other users to the
                                            // posts screen. Every other save adds the profile
                                            // screen on top.
                                            if (MainActivity.Companion.getFirstLoginAndFromWeb()) {
                                                if (userLocalStore.hasPremiumAccount()) {
                                                    AddOrUpdateCompanyFragment addOrUpdateCompanyFragment = new AddOrUpdateCompanyFragment();
                                                    loadFragment(addOrUpdateCompanyFragment);

                                                    if (getActivity() != null) {
                                                        // Hides the second app bar again as the company
                                                        // screen replaces this one.
                                                        getActivity().findViewById(R.id.layout_appbar_coimex).setVisibility(View.GONE);
                                                    }

                                                } else {
                                                    loadFragment(new PostsFragmentJAVA());
                                                }


                                            } else {
                                                backToProfileFragment();
                                            }
                                        }
                                        // Runs after every successful save, with or without a
                                        // photo. It resets the chat utility's data and records a
                                        // user_profile_updated event with the user token.
                                        FreshChatUtils.setData(requireActivity(), "", "");
                                        FreshChatUtils.sendEvent(getContext(), "user_profile_updated", new UserLocalStore(requireActivity()).getUserToken());

                                    } else {
                                        JSONObject errorData = response.getJSONObject("data");
                                        // A failure carries an err_code, which the general utility
                                        // maps to display text. That text is shown in an alert
                                        // with a single OK button.
                                        String errorCode = errorData.getString("err_code");
                                        String errorMessage = CoimexGeneralUtils.getErrorMessageByCode(getContext(), errorCode);
                                        progress.cancel();
                                        new AlertDialog.Builder(getContext()).setTitle("Error").setMessage(errorMessage).setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.cancel()).setIcon(android.R.drawable.ic_dialog_alert).show();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });

                        }

                    }

                    @Override
                    public void onErrorResponse(String result) {
                        // Transport errors are also posted to the handler. The dialog is cancelled
                        // and a generic toast is shown from the same thread that handles success.
                        AppClass.Companion.getHandler().post(() -> {
                            progress.cancel();
                            Toast.makeText(AppClass.context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                        });
                    }
                }, postData, "https://backend.example/ios//updateuserinfo");

            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }

    /**
     * Checks all three multi-select lists instead of stopping at the first failure, so every empty
     * field gets its error at once, and a field that passes has its error cleared. Names, summary,
     * city and location country are not checked. While an error is set, the focus listeners on
     * these fields do not open their pickers.
     */
    private boolean validate() {

        boolean valid = true;

        if (selectedCategoriesSpinnerCollection.size() < 1) {
            selectedCategoriesDisplay.setError("At least you should select one interested category");
            valid = false;
        } else {
            selectedCategoriesDisplay.setError(null);
        }

        if (selectedCountriesSpinnerCollection.size() < 1) {
            selectedCountriesDisplay.setError("At least you should select one country");
            valid = false;
        } else {
            selectedCountriesDisplay.setError(null);
        }

        if (selectedLanguagesSpinnerCollection.size() < 1) {
            selectedLanguagesDisplay.setError("At least you should select one language");
            valid = false;
        } else {
            selectedLanguagesDisplay.setError(null);
        }

        return valid;
    }

    /**
     * Shown when a permission has been permanently denied. The positive button leads to this app's
     * page in system settings; the negative button only closes the dialog.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.dialog_permission_title));
        builder.setMessage(getString(R.string.dialog_permission_message));
        builder.setPositiveButton(getString(R.string.go_to_settings), (dialog, which) -> {
            dialog.cancel();
            openSettings();
        });
        builder.setNegativeButton(getString(android.R.string.cancel), (dialog, which) -> dialog.cancel());
        builder.show();
    }

    // navigating user to app settings
    private void openSettings() {
        // The package Uri points to this app's own details page in system settings.
        // onActivityResult reacts only to REQUEST_IMAGE, so the return from settings changes
        // nothing here.
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    /**
     * The shared picker sheet calls back with the user's choice. Both routes end in
     * ImagePickerActivity with REQUEST_IMAGE.
     */
    private void showImagePickerOptions() {
        ShowFilePicker.showImagePickerOptions(requireActivity(), new PickerOptionListener() {
            @Override
            public void onTakeCameraSelected() {
                launchImageCameraIntent();
            }

            @Override
            public void onChooseGallerySelected() {
                launchImageGalleryIntent();
            }
            
        });
    }

    /**
     * Camera route (option 0): the crop is locked to a 1:1 aspect ratio and the bitmap is limited
     * to 1000 by 1000.
     */
    private void launchImageCameraIntent() {
        Intent intent = new Intent(getActivity(), ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 0);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);

        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);

        startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * Gallery route (option 1): the same locked 1:1 crop, but no maximum width or height is
     * requested.
     */
    private void launchImageGalleryIntent() {
        Intent intent = new Intent(getActivity(), ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    private String _TAG = UserProfileEditFragment.class.getSimpleName();

    /**
     * Uploads selectedImageUri through the view model and reacts to its status LiveData. Earlier
     * observers are removed first, so repeated saves do not stack callbacks that would each
     * navigate. The observers use this fragment as owner, so they stay registered while the
     * fragment exists rather than just while its view does.
     */
    public void uploadUserProfilePhoto() {
        progress.setMessage(getString(R.string.uploading));
        progress.show();
        viewModel.getResponse().removeObservers(this);
        viewModel.getStatusServer().removeObservers(this);
        viewModel.uploadPhoto(selectedImageUri);
        // The response is only logged. Navigation is driven by the status stream below.
        viewModel.getResponse().observe(this, (Response) -> {
            if (Response != null) {
                Log.e(_TAG + "result", Response.toString());
            }
        });
        viewModel.getStatusServer().observe(this, (Response) -> {
            if (Response != null) {
                // LOADING keeps the dialog up. DONE closes it and moves on to company setup for
                // premium users or to the posts screen otherwise, with no first-login check here.
                // Any other status is reported through CheckResponseErrors and then adds the
                // profile screen.
                switch (Response) {
                    case LOADING:
                        break;
                    case DONE:
                        progress.cancel();
                        if (userLocalStore.hasPremiumAccount()) {
                            AddOrUpdateCompanyFragment addOrUpdateCompanyFragment = new AddOrUpdateCompanyFragment();
                            loadFragment(addOrUpdateCompanyFragment);
                        } else {
                            loadFragment(new PostsFragmentJAVA());
                        }
                        break;
                    default:
                        progress.cancel();
                        CheckResponseErrors.INSTANCE.checkStatusForErrors(requireActivity(), Response, "");
                        backToProfileFragment();
                        break;
                }
            }
        });
    }

    /**
     * Adds a new profile screen on top in frame_container instead of replacing, so this edit
     * screen stays underneath. The back stack entry lets back remove the profile screen again.
     */
    private void backToProfileFragment() {
        Fragment fragment = new UserProfileFragment();

        // create a FragmentManager

        FragmentManager fm = getFragmentManager();

        // create a FragmentTransaction to begin the transaction and add the Fragment
        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        // add the new Fragment on top of the FrameLayout
        fragmentTransaction.add(R.id.frame_container, fragment);
        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit(); // save the changes
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful REQUEST_IMAGE results are handled. The picked image's Uri arrives in the
        // "path" extra.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            selectedImageUri = data.getParcelableExtra("path");

            //Setting the Bitmap to ImageView

            try {
                // Loads the full image, compresses it to JPEG at quality 50 and decodes it back,
                // so the preview shows the compressed version. The upload still uses the original
                // Uri.
                bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImageUri);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                byte[] imageBytes = baos.toByteArray();

                Bitmap image = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, null);
                ivUserProfileImage.setImageBitmap(image);
                // Set last, so a failed load leaves the flag false and a later save skips the
                // upload.
                isImageSelected = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called by the view model observer. It replaces the selected list that validate and
     * updateUserInfo read, logs each name, and shows the names joined with " , ". For example,
     * three categories X, Y and Z display as "X , Y , Z", and an empty list clears the field.
     */
    public void setInterestedCategories(ArrayList<SpinnerItem> value) {
        selectedCategoriesSpinnerCollection = value;
        StringBuilder interestedCategoriesText = new StringBuilder();
        for (int i = 0; i < selectedCategoriesSpinnerCollection.size(); i++) {
            Log.i("OnItemClickedSpinner", selectedCategoriesSpinnerCollection.get(i).getName());
            if (i == 0) {
                interestedCategoriesText = new StringBuilder(selectedCategoriesSpinnerCollection.get(i).getName());
            } else {
                interestedCategoriesText.append(" , ").append(selectedCategoriesSpinnerCollection.get(i).getName());
            }
        }
        selectedCategoriesDisplay.setText(interestedCategoriesText.toString());
    }
}
