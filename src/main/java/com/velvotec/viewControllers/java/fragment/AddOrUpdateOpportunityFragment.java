/*
 * Drives the form for creating or editing a trade post and hands a filled PostModel to a preview
 * screen. On creation it asks the repository for the user's interest categories. On success it
 * fetches the full category tree and keeps only the matching sub-categories, each group led once
 * by its header, as items for a spinner dialog. The pick from that dialog comes back through the
 * static DataReceiver listener. A "post" argument prefills the fields for editing, while a
 * fragment with no arguments at all counts as opened from home, and only then are the view model's
 * membership and limit observers wired. Photos are picked in ChooseImageFragment, arrive as URIs
 * through setPhotosToUpload and are shown by onResume; the preview button checks the required
 * fields, builds the post and replaces this screen with OpportunityDetailsFragment.
 */
package com.velvotec.viewControllers.java.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.velvotec.AppClass;
import com.velvotec.Deligates.DataReceiver;
import com.velvotec.Deligates.OnItemClickedSpinner;
import com.velvotec.Deligates.VolleyCallback;
import com.velvotec.R;
import com.velvotec.SpinnerListview.SpinnerItem;
import com.velvotec.a_new_code.search_member.CategoryModel;
import com.velvotec.a_new_code.search_member.DialogCategoryResponse;
import com.velvotec.a_new_code.search_member.SearchMemberCompanyRepository;
import com.velvotec.data.local.sharedPreference.UserLocalStore;
import com.velvotec.databinding.FragmentAddOrUpdateOpportunityBinding;
import com.velvotec.domain.models.CoimexCompanyModel;
import com.velvotec.domain.models.CoimexUserModel;
import com.velvotec.domain.models.Image;
import com.velvotec.domain.models.PostModel;
import com.velvotec.myListview.PicassoClient;
import com.velvotec.user_restrictions.RestrictionDialogsHelper;
import com.velvotec.utils.KeyboardUtils;
import com.velvotec.viewControllers.kotlin.activity.MainActivity;
import com.velvotec.viewControllers.kotlin.fragments.ChooseImageFragment;
import com.velvotec.viewControllers.kotlin.fragments.OpportunityDetailsFragment;
import com.velvotec.viewModel.ViwMdlAddOrUpdateOpportunity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The chosen category, picked photo URIs and price type live in fields of the fragment instance,
 * not of its view, so coming back from the photo chooser or the preview rebuilds the layout around
 * the same selection.
 */
@SuppressWarnings({"Convert2Lambda", "FieldCanBeLocal"})
public class AddOrUpdateOpportunityFragment extends Fragment {

    // Request code passed to setTargetFragment each time the photo chooser is opened.
    static final int POST_PHOTOS_REQUEST_CODE = 105;
    private static final String TAG = "AddOrUpdateOpportunityFragment";
    private ViwMdlAddOrUpdateOpportunity viewModel;
    private UserLocalStore userLocalStore;
    // The post being edited, or an empty PostModel for a new one; a non-null product name is what
    // the daily-limit check and the preview builder treat as edit mode.
    private PostModel thisPost;
    // Taken from the edited post's isBuyer flag; together with an importer company type it selects
    // the importer wording of the four field labels.
    private Boolean isImporter = false;
    private SpinnerFragment categoriesSpinnerFragment;
    // Local photo URIs picked in the chooser and not yet uploaded; at least one is required before
    // preview, and element 0 becomes the thumbnail in onResume.
    private ArrayList<Uri> selectedImagesToUploadListUris;
    // Photos already stored for an edited post, copied from the post and passed unchanged into the
    // chooser and into the preview model.
    private ArrayList<Image> uploadedPhotos;
    // Header and sub-category items offered by the spinner; it stays empty until the category
    // response is parsed, and while it is empty both category taps do nothing.
    private ArrayList<SpinnerItem> categoriesSpinnerCollection;
    // Either "usd" or "eur" from the two price buttons, or whatever price type the edited post
    // carries; it is copied into the built post.
    private String priceType = "usd";
    // Toggle state for the spinner button: a tap dismisses the dialog when true and opens it when
    // false.
    private boolean isCategoriesSpinnerOpen = false;
    private DialogCategoryResponse categoryResponseCallBack;
    private String _TAG = "AddOrUpdateOpportunityFragment";
    // Becomes true only when the fragment has no arguments; onCreateView sets it before
    // onViewCreated runs, where it decides whether observers are registered.
    private Boolean isFromHome = false;
    private FragmentAddOrUpdateOpportunityBinding binding;
    // Current category pick, holding at most one item after a spinner event; element 0 supplies
    // both the category and the sub-category of the built post.
    private ArrayList<SpinnerItem> selectedCategoriesSpinnerCollection;
    private SearchMemberCompanyRepository repository;

    public AddOrUpdateOpportunityFragment() {
        // Callback for the repository's interest lookup; its onSuccess makes a second request for
        // the full category tree and filters that tree by the returned interests, and its other
        // callbacks do nothing.
        this.categoryResponseCallBack = new DialogCategoryResponse() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<CategoryModel> interestResponseModel) {
                Log.i(TAG, "onSuccess: " + interestResponseModel);
                try {
                    HashMap<String, String> params = new HashMap<>();

                    // The request body is a single entry under key "0" whose value is the JSON
                    // text of one user_id field holding the stored user token.
                    Map m2 = new HashMap();
                    m2.put("user_id", userLocalStore.getUserToken());
                    params.put("0", new JSONObject(m2).toString());

                    AppClass.Companion.sendToServer(new VolleyCallback() {
                        @Override
                        public void onSuccess(String resultResponse) {
                            // An empty response string is skipped, and onErrorResponse does
                            // nothing, so in both cases the spinner list keeps its previous
                            // contents.
                            if (!"".equals(resultResponse)) {
                                // Parsing and the list replacement are posted to the app handler
                                // rather than run inside the network callback.
                                AppClass.Companion.getHandler().post(() -> {
                                    try {

                                        JSONObject result = new JSONObject(resultResponse);

                                        if (result.getBoolean("isSuccess")) {
                                            // A fresh list replaces the old reference before
                                            // parsing; if a field is missing partway, the
                                            // exception is only printed and the spinner keeps the
                                            // items parsed up to that point.
                                            categoriesSpinnerCollection = new ArrayList<>();
                                            JSONArray data = result.getJSONArray("data");

                                            for (int j = 0, dataLength = data.length(); j < dataLength; j++) {
                                                JSONObject jsonObject = data.getJSONObject(j);

                                                JSONArray sub_cats = jsonObject.getJSONArray("sub_cats");

                                                String _id = jsonObject.getString("_id");
                                                String name = jsonObject.getString("name");

                                                SpinnerItem item = new SpinnerItem();
                                                item.setChecked(false);
                                                item.setName(name);
                                                item.setCode("");
                                                item.setId(_id);
                                                item.setHId("");
                                                item.setIsHeader(true);
                                                // Stays true until the first matching sub-category
                                                // of this group is added. Example: group A with subs
                                                // a1, a2, a3 and interests a2 and a3 yields A, a2,
                                                // a3; a group with no match adds nothing, not even
                                                // its header.
                                                boolean is = true;

                                                for (int m = 0; m < sub_cats.length(); m++) {
                                                    JSONObject subCatObject = sub_cats.getJSONObject(m);

                                                    String _id_sub = subCatObject.getString("_id");
                                                    String name_sub = subCatObject.getString("name");

                                                    SpinnerItem subCatItem = new SpinnerItem();
                                                    subCatItem.setChecked(false);
                                                    subCatItem.setName(name_sub);
                                                    subCatItem.setCode("");
                                                    subCatItem.setId(_id_sub);
                                                    subCatItem.setIsHeader(false);
                                                    // Each sub-item carries its header's id and name, so
                                                    // the built post can take its category id and name
                                                    // from the selected sub-item alone.
                                                    subCatItem.setHId(item.getId());
                                                    subCatItem.setHeaderName(item.getName());
                                                    Boolean isAvailable = subCatObject.getBoolean("is_available");
                                                    subCatItem.setIsAvailable(isAvailable);
                                                    // Keep only the user's interest sub-categories, preceded once by their header
                                                    for (CategoryModel model : interestResponseModel) {
                                                        // Every interest id is compared with every
                                                        // sub-category, so an id listed twice in the
                                                        // interest response adds the same sub-item twice.
                                                        if (model.id.equals(_id_sub)) {
                                                            if (is) {
                                                                categoriesSpinnerCollection.add(item);
                                                                is = false;
                                                            }
                                                            categoriesSpinnerCollection.add(subCatItem);
                                                        }
                                                    }
                                                }


                                            }
                                        } else {
                                            // When isSuccess is false, the server text from
                                            // data.message is shown as a short toast and the list
                                            // is left as the fresh empty one.
                                            String msg = result.getJSONObject("data").getString("message");
                                            Toast.makeText(AppClass.context, msg, Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onErrorResponse(String error) {

                        }
                    }, params, "https://backend.example/ios//getfullcategories");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail() {

            }

            @Override
            public void onError() {
            }

        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, and its live data feeds the observers wired
        // in setObservers.
        this.viewModel = new ViewModelProvider(this).get(ViwMdlAddOrUpdateOpportunity.class);
        this.userLocalStore = new UserLocalStore(AppClass.context);
        uploadedPhotos = new ArrayList<>();
        thisPost = new PostModel();
        selectedImagesToUploadListUris = new ArrayList<>();
        categoriesSpinnerCollection = new ArrayList<>();
        selectedCategoriesSpinnerCollection = new ArrayList<>();
        // One spinner dialog instance is kept and shown again each time; the listener in
        // onCreateView recognises its events by comparing against this instance.
        categoriesSpinnerFragment = new SpinnerFragment();
        // Category loading starts here, once per fragment instance, so rebuilding the view does
        // not refetch; requireActivity works because onCreate runs after attachment.
        getCategories();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers need the view lifecycle owner, so they are attached here; forms opened with
        // any arguments, including edits, never get them.
        if (isFromHome)
            setObservers();

    }

    private void setObservers() {
        // Its confirm action leaves the form through a back press.
        viewModel.getShowConfirmDialog().observe(getViewLifecycleOwner(), status -> {
            RestrictionDialogsHelper.INSTANCE.showConfirmationDialog(requireActivity(), status, null, () -> {
                requireActivity().onBackPressed();
                return Unit.INSTANCE;
            }, false);
        });

        // Both upgrade dialog actions leave the form; requireNonNull throws if the membership plan
        // value has not arrived by the time this fires.
        viewModel.getShowUpgradeDialog().observe(getViewLifecycleOwner(), status -> {
            RestrictionDialogsHelper.INSTANCE.showUpgradeDialog(
                    requireActivity(),
                    status,
                    () -> {
                        requireActivity().onBackPressed();
                        return Unit.INSTANCE;
                    },
                    () -> {
                        requireActivity().onBackPressed();
                        return Unit.INSTANCE;
                    },
                    false, Objects.requireNonNull(viewModel.getUserMembershipPlan().getValue()));
        });

        viewModel.getAddPostLimit().observe(getViewLifecycleOwner(), status -> {
            // Shows the usage banner; for example, 3 used out of 5 allowed fills the caption
            // string with 3 and 5.
            binding.lytTopUpgradeBanner.setVisibility(View.VISIBLE);
            binding.txtViwTopBarCaption.setText(getString(R.string.top_banner_caption, status.getUser_usage(), status.getMax_usage()));
        });

        viewModel.getUserMembershipPlan().observe(getViewLifecycleOwner(), status -> {
            // With the upgrade flag set, the button opens the billing page in a browser through
            // ACTION_VIEW; otherwise it becomes INVISIBLE, so its layout space is kept.
            if (status.getUpgrade_button()) {
                binding.btnUpgrade.setVisibility(View.VISIBLE);
                binding.btnUpgrade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent myIntent = new Intent(Intent.ACTION_VIEW);
                        myIntent.setData(Uri.parse("https://app.example/billing"));
                        requireActivity().startActivity(myIntent);
                    }
                });
            } else {
                binding.btnUpgrade.setVisibility(View.INVISIBLE);
            }
        });

        viewModel.getShowDailyLimitDialog().observe(getViewLifecycleOwner(), new Observer<Unit>() {
            @Override
            public void onChanged(Unit unit) {
                // The daily-limit dialog's only action also leaves the form through a back press.
                RestrictionDialogsHelper.INSTANCE.showDailyLimitDialog(requireActivity(), () -> {
                    requireActivity().onBackPressed();
                    return Unit.INSTANCE;
                });
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_or_update_opportunity, container, false);


        if (getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding.postPriceDollar.setOnClickListener(view -> setPriceType("usd"));
        binding.postPriceEuro.setOnClickListener(view -> setPriceType("eur"));
        // Tapping the category text only opens the dialog, while the spinner button below toggles
        // it.
        binding.selectedCategories.setOnClickListener(view -> {
            if (categoriesSpinnerCollection.size() != 0) {
                loadFragment(categoriesSpinnerFragment, categoriesSpinnerCollection, -2, selectedCategoriesSpinnerCollection);
                isCategoriesSpinnerOpen = true;
            }
        });
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("action")) {
                // The title follows the company type: importer gets request wording and exporter
                // gets offer wording, while any other type keeps the layout's default title.
                String action = args.getString("action", "add");
                if (action.equalsIgnoreCase("edit")) {
                    if (userLocalStore.getCompanyServiceType().toLowerCase().equals("importer")) {
                        binding.addPostPageHeaderTitle.setText(R.string.edit_request);
                    } else if (userLocalStore.getCompanyServiceType().toLowerCase().equals("exporter")) {
                        binding.addPostPageHeaderTitle.setText(R.string.edit_offer);

                    }
                    // Edit mode hides the clear button and wires no clear listener, so an edited
                    // post cannot be reset from the header.
                    binding.addPostPageHeaderClear.setVisibility(View.INVISIBLE);

                }else {
                    if (userLocalStore.getCompanyServiceType().toLowerCase().equals("importer")) {
                        binding.addPostPageHeaderTitle.setText(R.string.add_request);
                    } else if (userLocalStore.getCompanyServiceType().toLowerCase().equals("exporter")) {
                        binding.addPostPageHeaderTitle.setText(R.string.add_offer);

                    }
                    binding.addPostPageHeaderClear.setVisibility(View.VISIBLE);
                    binding.addPostPageHeaderClear.setOnClickListener(view -> clear());
                }
            }else {
                if (userLocalStore.getCompanyServiceType().toLowerCase().equals("importer")) {
                    binding.addPostPageHeaderTitle.setText(R.string.add_request);
                } else if (userLocalStore.getCompanyServiceType().toLowerCase().equals("exporter")) {
                    binding.addPostPageHeaderTitle.setText(R.string.add_offer);

                }
                binding.addPostPageHeaderClear.setVisibility(View.VISIBLE);
                binding.addPostPageHeaderClear.setOnClickListener(view -> clear());
            }
            // With arguments but no "post" entry, every text field below is set to an empty
            // string.
            thisPost = (PostModel) args.getSerializable("post");

            binding.productDetailsInput.setText(thisPost != null ? thisPost.getProductSummary() : "");
            binding.productNameInput.setText(thisPost != null ? thisPost.getProductName() : "");
            binding.specificationInput.setText(thisPost != null ? thisPost.getSpecification() : "");
            binding.paymentTermsInput.setText(thisPost != null ? thisPost.getPayment_terms() : "");
            binding.destinationPortInput.setText(thisPost != null ? thisPost.getDestination_port() : "");
            binding.shippingTermsInput.setText(thisPost != null ? thisPost.getShipping_terms() : "");
            binding.packagingInput.setText(thisPost != null ? thisPost.getPackaging() : "");
            binding.lookingForSuppliersFromInput.setText(thisPost != null ? thisPost.getLookingSupply() : "");
            binding.othersInput.setText(thisPost != null ? thisPost.getOther() : "");
            binding.quantityRequiredInput.setText(thisPost != null ? thisPost.getQuantityRequired() : "");
            binding.postPriceInput.setText(thisPost != null ? thisPost.getPrice() : "");
            // From here on, thisPost is dereferenced, so this part runs only when a "post" entry
            // was given; otherwise thisPost becomes an empty PostModel.
            if (thisPost != null) {
                binding.selectedCategories.setText(thisPost.getSubCategoryName());
                SpinnerItem spinnerItem = new SpinnerItem();
                spinnerItem.setId(thisPost.getSubCategoryId());
                spinnerItem.setHId(thisPost.getCategoryId());
                spinnerItem.setName(thisPost.getSubCategoryName());
                // The selection lives as long as the fragment, so the post's category goes in on the
                // first view only and a category chosen before the photo chooser stays.
                if (selectedCategoriesSpinnerCollection.isEmpty())
                    selectedCategoriesSpinnerCollection.add(spinnerItem);
                setPriceType(thisPost.getPriceType());
                uploadedPhotos = thisPost.getPhotos();
                isImporter = thisPost.isBuyer();
            } else {
                thisPost = new PostModel();
            }
            // The label counts server photos; two stored photos give the label text followed by
            // "(uploaded: 2)", and the first is loaded into the photo button.
            if (uploadedPhotos != null && uploadedPhotos.size() > 0) {
                int selectedImages = uploadedPhotos.size();

                String photosUploadLabel = getString(R.string.uploadPostPhotosLabel) + "(uploaded: " + selectedImages + ")";
                binding.uploadPostPhotosLabel.setText(photosUploadLabel);
                PicassoClient.downloadImage(getActivity(), uploadedPhotos.get(0).getDir(), binding.addProductPhoto);
            }
        } else {
            // No arguments means the form was opened from home: always add mode, with the clear
            // button active and the observers attached later in onViewCreated.
            isFromHome = true;
            if (userLocalStore.getCompanyServiceType().toLowerCase().equals("importer")) {
                binding.addPostPageHeaderTitle.setText(R.string.add_request);
            } else if (userLocalStore.getCompanyServiceType().toLowerCase().equals("exporter")) {
                binding.addPostPageHeaderTitle.setText(R.string.add_offer);
            }
            binding.addPostPageHeaderClear.setVisibility(View.VISIBLE);
            binding.addPostPageHeaderClear.setOnClickListener(view -> clear());
        }
        // A view made again after the photo chooser shows the category chosen before it.
        if (selectedCategoriesSpinnerCollection.size() > 0)
            binding.selectedCategories.setText(selectedCategoriesSpinnerCollection.get(0).getName());

        // An importer company, or an edited post flagged as buyer, gets the first label set; every
        // other case gets the variants ending in 2.
        if (userLocalStore.getCompanyServiceType().equalsIgnoreCase("Importer") || isImporter) {

            binding.destinationPortLabel.setText(getString(R.string.destinationPortLabel));
            binding.quantityRequiredLabel.setText(getString(R.string.quantityRequiredLabel));
            binding.lookingForSuppliersFromLabel.setText(getString(R.string.lookingForSuppliersFromLabel));
            binding.packagingLabel.setText(getString(R.string.packagingLabel));

        } else {

            binding.destinationPortLabel.setText(getString(R.string.destinationPortLabel2));
            binding.quantityRequiredLabel.setText(getString(R.string.quantityRequiredLabel2));
            binding.lookingForSuppliersFromLabel.setText(getString(R.string.lookingForSuppliersFromLabel2));
            binding.packagingLabel.setText(getString(R.string.packagingLabel2));
        }

        // Dates are compared at day level as yyyyMMdd text, so a post added at 08:00 and a new
        // attempt at 23:00 the same day give equal strings, while a minute past midnight gives
        // different ones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

        // A user without a company id gets a dialog that cannot be cancelled; its button hands an
        // empty PostModel with 0 to DataReceiver.getOnDetailClicked.
        if (userLocalStore.getUserCompanyID().equals("")) {
            new AlertDialog.Builder(getContext())
                    .setTitle("Error")
                    .setMessage("You should have a premium account and company for adding post")
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        dialog.cancel();
                        DataReceiver.getOnDetailClicked(new PostModel(), 0);
                        return;
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show().setCancelable(false);
        } else {
            userLocalStore.getLoggedInUserJAVA();
            if (sdf.format(userLocalStore.getLastAddPostDateState()).equals(sdf.format(Calendar.getInstance().getTime()))) {

                // Only a new post, one without a product name, is blocked by the daily limit;
                // editing an existing post on the same day goes through.
                if (thisPost == null || thisPost.getProductName() == null) {

                    new AlertDialog.Builder(getContext())
                            .setTitle("Error")
                            .setMessage("You can only add one post per day")
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                dialog.cancel();
                                DataReceiver.getOnDetailClicked(new PostModel(), 0);
                                return;
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show().setCancelable(false);
                }

            }
        }

        // Checks stop at the first failure in this order: product name, price, category text, then
        // at least one picked photo. An edit also needs a newly picked photo, even when server
        // photos exist.
        binding.postPreviewBtn.setOnClickListener(view -> {


            if (!userLocalStore.getUserCompanyID().equals("")) {
                if (binding.productNameInput.getText().toString().equals("")) {
                    binding.productNameInput.setError("Field cannot be left blank.");
                    Toast.makeText(getContext(), "Please the fill required fields.", Toast.LENGTH_LONG).show();

                } else if (binding.postPriceInput.getText().toString().equals("")) {
                    binding.postPriceInput.setError("Field cannot be left blank.");
                    Toast.makeText(getContext(), "Please the fill required fields.", Toast.LENGTH_LONG).show();

                } else if (binding.selectedCategories.getText().toString().equals("") || binding.selectedCategories.getText().length() == 0) {
                    binding.selectedCategories.setError("Field cannot be left blank.");
                    Toast.makeText(getContext(), "Please the fill required fields.", Toast.LENGTH_LONG).show();

                } else if (selectedImagesToUploadListUris.size() == 0) {
                    Toast.makeText(getContext(), "Please select at least one photo for your post.", Toast.LENGTH_LONG).show();
                } else {
                    PostModel postModel = new PostModel();
                    postModel.setBuyer(isImporter ? false : true);
                    postModel.setPriceType(priceType);
                    int p = 0;
                    // p becomes 3 for an edit, which keeps the original company, user and id, and
                    // 1 for a new post, which builds a company from the stored company id, a user
                    // from local storage and today's date as yyyy-MM-dd.
                    if (thisPost != null && thisPost.getProductName() != null) {
                        p = 3;
                        postModel.setCompany(thisPost.getCompany());
                        postModel.setUser(thisPost.getUser());
                        postModel.setId(thisPost.getId());

                    } else {
                        p = 1;
                        CoimexCompanyModel com = new CoimexCompanyModel();

                        com.setId(userLocalStore.getUserCompanyID());
                        com.setImage(new Image());
                        postModel.setCompany(com);
                        CoimexUserModel user = new CoimexUserModel();
                        user.setId(userLocalStore.getUserToken());
                        user.setName(userLocalStore.getUserName());
                        user.setLastname(userLocalStore.getUserLastName());
                        user.setImage(userLocalStore.getLoggedInUserJAVA().getPhotos());
                        postModel.setUser(user);

                        Date currentTime = Calendar.getInstance().getTime();
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        postModel.setDate(formatter.format(currentTime));
                    }

                    // Without a pick, the category fields of the built post stay unset, even when
                    // the category text was prefilled from an edited post.
                    if (selectedCategoriesSpinnerCollection.size() > 0) {
                        postModel.setCategoryId(selectedCategoriesSpinnerCollection.get(0).getHId());
                        postModel.setCategoryName(selectedCategoriesSpinnerCollection.get(0).getHeaderName());
                        postModel.setSubCategoryId(selectedCategoriesSpinnerCollection.get(0).getId());
                        postModel.setSubCategoryName(selectedCategoriesSpinnerCollection.get(0).getName());
                    }


                    postModel.setPhotos(uploadedPhotos);
                    postModel.setPrice(binding.postPriceInput.getText().toString().trim());
                    postModel.setProductName(binding.productNameInput.getText().toString().trim().trim());
                    postModel.setDestination_port(binding.destinationPortInput.getText().toString().trim());
                    postModel.setLookingSupply(binding.lookingForSuppliersFromInput.getText().toString().trim());
                    postModel.setOther(binding.othersInput.getText().toString().trim());
                    postModel.setPackaging(binding.packagingInput.getText().toString().trim());
                    postModel.setPayment_terms(binding.paymentTermsInput.getText().toString().trim());
                    // The single details input fills both the explanation and the summary of the
                    // post.
                    postModel.setProductExplanation(binding.productDetailsInput.getText().toString().trim());
                    postModel.setProductSummary(binding.productDetailsInput.getText().toString().trim());
                    postModel.setQuantityRequired(binding.quantityRequiredInput.getText().toString().trim());
                    postModel.setShipping_terms(binding.shippingTermsInput.getText().toString().trim());
                    postModel.setSpecification(binding.specificationInput.getText().toString().trim());
                    postModel.setBuyer(isImporter);

                    // The preview receives the post, the mode value p, the picked URIs under
                    // "images" and the company type.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("post", postModel);
                    bundle.putInt("p", p);
                    bundle.putSerializable("images", selectedImagesToUploadListUris);
                    bundle.putString("type", userLocalStore.getCompanyServiceType());
                    showPostDetailsFragment(bundle);

                }
            } else {
                new AlertDialog.Builder(getContext())
                        .setTitle("Failed!")
                        .setMessage("You should have a premium  account for adding post")
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            dialog.cancel();
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });


        binding.categoriesSpinner.setOnClickListener(view -> {
            // The open state is flipped only by this button and by the category text tap.
            if (isCategoriesSpinnerOpen) {
                closeFragment(categoriesSpinnerFragment);
                isCategoriesSpinnerOpen = false;
            } else {

                if (categoriesSpinnerCollection.size() != 0) {
                    loadFragment(categoriesSpinnerFragment, categoriesSpinnerCollection, -2, selectedCategoriesSpinnerCollection);
                    isCategoriesSpinnerOpen = true;
                }
            }
        });


        // This is a single static listener, so each new view replaces it, and only the most
        // recently created view gets spinner events; the home filter panel puts its own back when
        // it shows a spinner. Events from other fragments are ignored.
        DataReceiver.onItemClickedSpinner = new OnItemClickedSpinner() {

            @Override
            public void OnData(SpinnerItem result, Fragment fragment) {
                // Only events from this form's spinner dialog count. Each pick replaces the
                // selection, and a result with a null name empties it, which leaves the category
                // text blank so that preview rejects it.
                if (fragment == categoriesSpinnerFragment) {
                    selectedCategoriesSpinnerCollection.clear();
                    if (result.getName() != null)
                        selectedCategoriesSpinnerCollection.add(result);
                    // With at most one item in the list, v ends up as that item's name; the " , "
                    // joining only matters if the list held more than one.
                    String v = "";
                    for (int i = 0; i < selectedCategoriesSpinnerCollection.size(); i++) {
                        if (i == 0) {
                            v = selectedCategoriesSpinnerCollection.get(i).getName();
                        } else {
                            v = v + " , " + selectedCategoriesSpinnerCollection.get(i).getName();
                        }
                        Log.i("OnItemClickedSpinner", v);
                    }

                    binding.selectedCategories.setText(v);
                }

            }

            // Both list events are ignored, so only single picks through OnData change the
            // selection.
            @Override
            public void OnEvent(ArrayList<SpinnerItem> result, Fragment fragment) {

            }

            @Override
            public void OnEvent(ArrayList<SpinnerItem> result, Fragment fragment, int t) {

            }

        };


        binding.addProductPhoto.setOnClickListener(v -> {
            // The keyboard is hidden before leaving, so it does not stay over the chooser.
            KeyboardUtils.Companion.hideKeyboard(v);
            startFragmentForResult();
        });

        binding.uploadPostPhotosLabel.setOnClickListener(v -> {
            KeyboardUtils.Companion.hideKeyboard(v);
            startFragmentForResult();
        });

        return binding.getRoot();
    }

    // Stores the value as given; "usd" in any letter case highlights the dollar button, and every
    // other value highlights the euro button.
    private void setPriceType(String usd) {
        this.priceType = usd;
        if (usd.equalsIgnoreCase("usd")) {
            binding.postPriceDollar.setBackground(getResources().getDrawable(R.drawable.price_layout_background_red));
            binding.postPriceEuro.setBackground(getResources().getDrawable(R.drawable.price_layout_background));

        } else {
            binding.postPriceDollar.setBackground(getResources().getDrawable(R.drawable.price_layout_background));
            binding.postPriceEuro.setBackground(getResources().getDrawable(R.drawable.price_layout_background_red));

        }
    }

    // Resets the form: price goes back to usd, and the picked URIs and category pick are dropped.
    // The category text falls back to thisPost's sub-category name, and the server photos in
    // uploadedPhotos are kept.
    private void clear() {
        binding.addPostScroll.smoothScrollTo(0, 0);
        setPriceType("usd");
        selectedImagesToUploadListUris.clear();
        binding.addProductPhoto.setImageResource(R.drawable.img_select);
        binding.selectedImagesNumber.setText(null);
        binding.selectedImagesNumber.setVisibility(View.GONE);
        selectedCategoriesSpinnerCollection.clear();
        binding.selectedCategories.setText(thisPost.getSubCategoryName());
        binding.productNameInput.setText(null);
        binding.productNameInput.clearFocus();
        binding.productDetailsInput.setText(null);
        binding.productDetailsInput.clearFocus();
        binding.postPriceInput.setText(null);
        binding.postPriceInput.clearFocus();
        binding.specificationInput.setText(null);
        binding.specificationInput.clearFocus();
        binding.paymentTermsInput.setText(null);
        binding.paymentTermsInput.clearFocus();
        binding.shippingTermsInput.setText(null);
        binding.shippingTermsInput.clearFocus();
        binding.packagingInput.setText(null);
        binding.packagingInput.clearFocus();
        binding.othersInput.setText(null);
        binding.othersInput.clearFocus();
        binding.lookingForSuppliersFromInput.setText(null);
        binding.lookingForSuppliersFromInput.clearFocus();
        binding.quantityRequiredInput.setText(null);
        binding.quantityRequiredInput.clearFocus();
        binding.destinationPortInput.setText(null);
        binding.destinationPortInput.clearFocus();
    }

    // Opens the chooser in place of this form through MainActivity.replace, which requires the
    // host to be a MainActivity. It passes the server photos, the current picks, the post id and
    // the pick count, and thisPost is non-null by now because onCreate and onCreateView both
    // ensure it.
    private void startFragmentForResult() {
        ChooseImageFragment chooseImageFragment = ChooseImageFragment.Companion
                .newInstance("post_photos", uploadedPhotos, selectedImagesToUploadListUris, thisPost.getId(), selectedImagesToUploadListUris.size());
        chooseImageFragment.setTargetFragment(this, POST_PHOTOS_REQUEST_CODE);
        if (getActivity() != null)
            ((MainActivity) getActivity()).replace(chooseImageFragment, "ChooseImageFragment");
    }

    private void getCategories() {
        // The repository is built from the application object and then queried, with
        // categoryResponseCallBack receiving the result.
        repository = new SearchMemberCompanyRepository(requireActivity().getApplication());
        repository.getInterestCategory(categoryResponseCallBack);
    }

    private void closeFragment(DialogFragment dialogFragment) {
        // Closing goes through dismiss, which also pops the back stack entry added when the dialog
        // was shown.
        dialogFragment.dismiss();
    }

    // The dialog's arguments are the full item list, the current pick and p, which both callers
    // set to -2; they are replaced on every show, so a reloaded category list is picked up. The
    // back stack entry lets the back key close the dialog.
    private void loadFragment(DialogFragment f, ArrayList<SpinnerItem> data, int p, ArrayList<SpinnerItem> selected) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.addToBackStack(null);

        Bundle args_request = new Bundle();
        args_request.putSerializable("data", data);
        args_request.putSerializable("selected", selected);
        args_request.putInt("p", p);
        f.setArguments(args_request);
        f.show(ft, "");
    }

    // Replaces this form in frame_container and keeps the transaction on the back stack, so going
    // back returns to this same instance with its fields intact.
    private void showPostDetailsFragment(Bundle bundle) {
        Fragment f = new OpportunityDetailsFragment();

        FragmentTransaction ft = getFragmentManager().beginTransaction();

        ft.replace(R.id.frame_container, f);

        ft.addToBackStack(null);

        f.setArguments(bundle);
        ft.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Both app bars are hidden on every resume, including the return from the chooser or
            // the preview.
            getActivity().findViewById(R.id.app_bar_main_include).setVisibility(View.GONE);

            getActivity().findViewById(R.id.layout_appbar_coimex).setVisibility(View.GONE);
        }

        // Picked photos are redrawn on each resume: the first URI is decoded into a bitmap, and an
        // IOException is only printed while the count is still shown. One pick shows
        // oneFileSelected; three picks show multipleFilesSelected filled with 3.
        if (selectedImagesToUploadListUris.size() > 0) {
            try {
                if (getActivity() != null) {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImagesToUploadListUris.get(0));
                    binding.addProductPhoto.setImageBitmap(bitmap);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            int selectedImages = selectedImagesToUploadListUris.size();
            binding.selectedImagesNumber.setVisibility(View.VISIBLE);
            if (selectedImages == 1)
                binding.selectedImagesNumber.setText(getString(R.string.oneFileSelected));
            else
                binding.selectedImagesNumber.setText(getString(R.string.multipleFilesSelected, selectedImages));

        }
    }

    // Empties the list held so far, then keeps the given list itself rather than a copy; onResume
    // then shows its first photo and its size.
    public void setPhotosToUpload(ArrayList<Uri> photosToUpload) {
        this.selectedImagesToUploadListUris.clear();
        this.selectedImagesToUploadListUris = photosToUpload;
    }
}
