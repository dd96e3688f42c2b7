/*
 * Shows a notification in a full-screen dialog. When the arguments carry a notification tied to a
 * post, it fetches that post from the server and fills a preview card with it. onViewCreated
 * chooses between the plain title-and-message view and the post flow. getPostFromServer builds the
 * request, parses the reply into the shared thisPost field and the card views, and picks one of
 * the show methods for the final screen state. Tapping the card dismisses the dialog and opens
 * OpportunityDetailsFragment with thisPost; the done button only dismisses.
 */
package com.velvotec.a_new_code.notifications.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.velvotec.AppClass;
import com.velvotec.Deligates.VolleyCallback;
import com.velvotec.R;
import com.velvotec.a_new_code.notifications.model.NotificationItemModel;
import com.velvotec.data.local.sharedPreference.UserLocalStore;
import com.velvotec.databinding.FragmentNotificationDetailsBinding;
import com.velvotec.domain.models.CoimexCompanyModel;
import com.velvotec.domain.models.CoimexUserModel;
import com.velvotec.domain.models.Country;
import com.velvotec.domain.models.Image;
import com.velvotec.domain.models.PostModel;
import com.velvotec.myListview.PicassoClient;
import com.velvotec.utils.CoimexGeneralUtils;
import com.velvotec.viewControllers.kotlin.fragments.OpportunityDetailsFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationDetailsFragment extends DialogFragment {

    private final static String TAG = NotificationDetailsFragment.class.getSimpleName();

    private UserLocalStore userLocalStore;


    private FragmentNotificationDetailsBinding binding;
    /**
     * getPostFromServer fills this field by field, and it is passed on when the card is tapped.
     * Until a reply is parsed it is the empty PostModel made in onCreate.
     */
    private PostModel thisPost;


    public NotificationDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Created here rather than in the constructor, because getContext only returns a context
        // once the fragment is attached.
        userLocalStore = new UserLocalStore(getContext());
        thisPost = new PostModel();

        // Applies the full-screen dialog theme; onStart also stretches the window to match the
        // parent in both directions.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with attachToParent false, since the fragment returns the root and the system
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_details, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // With no arguments neither branch runs, so the title and description keep whatever the
        // layout defines.
        Bundle aBundle = getArguments();
        if (aBundle != null) {

            // The "Match_Message" key selects the post flow. Its value must be a Serializable
            // NotificationItemModel, and a null value leaves the screen untouched.
            if (aBundle.containsKey("Match_Message")) {

                NotificationItemModel message = (NotificationItemModel) aBundle.getSerializable("Match_Message");

                if (message != null) {
                    // Hides the title and description until showPost makes them visible again.
                    showLoading();
                    // The stored user token is what gets sent under the user_id key, together with
                    // the notification's post id.
                    getPostFromServer(userLocalStore.getUserToken(), message.getPostId());
                    binding.description.setText(message.getMessageBody());
                    binding.title.setText(message.getTitle());
                }
            } else {
                // Without a post, the loading indicator and the card are hidden and only the plain
                // Title and Message strings are shown.
                binding.loading.setVisibility(View.GONE);
                binding.post.setVisibility(View.GONE);
                String t = aBundle.getString("Title");
                String m = aBundle.getString("Message");
                binding.description.setText(m);
                binding.title.setText(t);
            }
        }

        // Dismisses the dialog, then hands thisPost under "post" and the int 2 under "p" to
        // OpportunityDetailsFragment. Only showPost makes the card visible, and it runs after
        // thisPost has been filled.
        binding.postItem.setOnClickListener(v -> {
            dismiss();
            // open post
            Bundle b = new Bundle();
            b.putSerializable("post", thisPost);
            b.putInt("p", 2);
            showPostDetailsFragment(b);
        });
        binding.doneButton.setOnClickListener(v -> dismiss());
    }

    /**
     * The request is a form map with one entry, key "0", whose value is the JSON text of an object
     * holding user_id and post_id.
     */
    private void getPostFromServer(String userId, String postId) {
        try {
            HashMap<String, String> data = new HashMap<>();
            Map<String, String> params = new HashMap<>();

            params.put("user_id", userId);
            params.put("post_id", postId);

            JSONObject jsonObject = new JSONObject(params);
            data.put("0", jsonObject.toString());

            AppClass.Companion.sendToServer(new VolleyCallback() {
                @Override
                public void onSuccess(String result) {
                    // An empty reply is ignored, so the screen stays in the loading state with no
                    // further change.
                    if (!"".equals(result)) {
                        // Parsing and all view updates run in a Runnable posted to AppClass's
                        // handler, not directly in this callback.
                        AppClass.Companion.getHandler().post(() -> {
                            try {
                                JSONObject jsonObject1 = new JSONObject(result);
                                Log.d(TAG, "getPostFromServer: " + jsonObject1);

                                // isSuccess false means the post is reported as removed. Any
                                // missing key, wrong type or number format error below is caught
                                // and shown as unavailable instead.
                                boolean isSuccess = jsonObject1.getBoolean("isSuccess");
                                if (isSuccess) {
                                    JSONObject jsonObject = jsonObject1.getJSONObject("data");


                                    String conversationId = "";
                                    // conversationId stays empty when the key is absent or holds
                                    // JSON null, which getString returns as the text "null".
                                    if (jsonObject.has("_inderel_id")) {
                                        if (jsonObject.getString("_inderel_id") != null && !jsonObject.getString("_inderel_id").equalsIgnoreCase("null")) {
                                            conversationId = jsonObject.getString("_inderel_id");
                                        }
                                    }
                                    String id = jsonObject.getString("post_id");
                                    String name = jsonObject.getString("product_name");
                                    String productExplanation = jsonObject.getString("product_explanation");
                                    String productSummary = jsonObject.getString("product_summary");
                                    String specification = jsonObject.getString("specification");
                                    String paymentTerms = jsonObject.getString("payment_terms");
                                    String shippingTerms = jsonObject.getString("shipping_terms");
                                    String destinationPort = jsonObject.getString("destination_port");
                                    String quantityRequired = jsonObject.getString("quantitiy_required");
                                    String packaging = jsonObject.getString("packaging");
                                    String other = jsonObject.getString("other");
                                    String lookingSupply = jsonObject.getString("looking_supply");
                                    boolean isBuyer = jsonObject.getBoolean("isBuyer");
                                    // The price is read as a double so a fraction is kept; a whole
                                    // value is turned into text without a fraction.
                                    double price1 = jsonObject.getDouble("price");
                                    // For example, 12.0 becomes "12" and 12.5 stays "12.5".
                                    String price = price1 == Math.rint(price1) ? (long) price1 + "" : price1 + "";
                                    String pricetype = jsonObject.getString("price_type");
                                    String date = jsonObject.getString("date");
                                    JSONObject userObject = jsonObject.getJSONObject("user");
                                    CoimexUserModel userModel = new CoimexUserModel();
                                    String user_id = userObject.getString("user_id");
                                    String userName = userObject.getString("name");
                                    String lastName = userObject.getString("lastname");
                                    userModel.setId(user_id);
                                    userModel.setName(userName);
                                    userModel.setLastname(lastName);

                                    // Only the first three characters are kept, e.g. "4.567"
                                    // becomes "4.5". The value "-1" is short enough to pass
                                    // through unchanged and is handled where the stars are drawn.
                                    String rate = userObject.getString("rate_in_range");
                                    if (rate.length() > 3) {
                                        userModel.setRate(rate.substring(0, 3));
                                    } else
                                        userModel.setRate(rate);
                                    // The user image is optional; when present, its dir is
                                    // appended to the media host prefix to form the URL.
                                    if (userObject.has("images")) {
                                        JSONObject imageUser = userObject.getJSONObject("images");
                                        Image imagess = new Image();
                                        imagess.setId(imageUser.getString("_id"));
                                        imagess.setDir("https://media-host.example/" + imageUser.getString("dir"));
                                        imagess.setIs_available(imageUser.getBoolean("is_available"));
                                        userModel.setImage(imagess);
                                    }
                                    JSONObject company = jsonObject.getJSONObject("company");
                                    CoimexCompanyModel companyModel = new CoimexCompanyModel();
                                    final String comp_id = company.getString("company_id");
                                    final String name1 = company.getString("name");
                                    companyModel.setId(comp_id);
                                    companyModel.setName(name1);
                                    JSONObject country = company.getJSONObject("country");
                                    Country country1 = new Country();
                                    country1.setName(country.getString("name"));
                                    country1.setAlpha2(country.getString("alpha2"));
                                    country1.setAlpha3(country.getString("alpha3"));
                                    companyModel.setCountry(country1);
                                    // A company whose images value is a JSON array rather than an
                                    // object gets no image. Without this check getJSONObject would
                                    // throw on an array and send the whole post to the unavailable
                                    // state.
                                    if (company.has("images") && !(company.get("images") instanceof JSONArray)) {
                                        JSONObject imagee = company.getJSONObject("images");
                                        Image imagess = new Image();
                                        imagess.setDir("https://media-host.example/" + imagee.getString("dir"));
                                        imagess.setId(imagee.getString("_id"));
                                        imagess.setIs_available(imagee.getBoolean("is_available"));
                                        companyModel.setImage(imagess);
                                    }
                                    ArrayList<Image> uri_imagesList = new ArrayList<>();
                                    // photos is required. Each entry becomes an Image with the
                                    // host prefix on dir and is marked as uploaded.
                                    JSONArray imagesArray = jsonObject.getJSONArray("photos");
                                    for (int i = 0; i < imagesArray.length(); i++) {
                                        JSONObject imageobej = imagesArray.getJSONObject(i);
                                        String imId = imageobej.getString("_id");
                                        String imLink = imageobej.getString("dir");
                                        Boolean isAvailable;
                                        isAvailable = imageobej.getBoolean("is_available");
                                        Image imagess = new Image();
                                        imagess.setDir("https://media-host.example/" + imLink);
                                        imagess.setId(imId);
                                        imagess.setIs_available(isAvailable);
                                        imagess.setUploaded(true);
                                        uri_imagesList.add(imagess);

                                    }
                                    // Only the category id is read, while the sub-category keeps
                                    // both its id and its name.
                                    JSONObject cat = jsonObject.getJSONObject("category");
                                    String catid = cat.getString("category_id");

                                    JSONObject categories_sub = jsonObject.getJSONObject("categories_sub");
                                    String subCatId = categories_sub.getString("categories_sub_id");
                                    String subCatName = categories_sub.getString("name");


                                    // All JSON is read before thisPost is written, so a missing
                                    // key above leaves thisPost untouched. A failure after this
                                    // point, such as in the rating, leaves it filled.
                                    thisPost.setConversationId(conversationId);
                                    thisPost.setId(id);
                                    thisPost.setProductName(name);
                                    thisPost.setProductExplanation(productExplanation);
                                    thisPost.setProductSummary(productSummary);
                                    thisPost.setSpecification(specification);
                                    thisPost.setPayment_terms(paymentTerms);
                                    thisPost.setShipping_terms(shippingTerms);
                                    thisPost.setDestination_port(destinationPort);
                                    thisPost.setQuantityRequired(quantityRequired);
                                    thisPost.setPackaging(packaging);
                                    thisPost.setOther(other);
                                    thisPost.setLookingSupply(lookingSupply);
                                    thisPost.setPrice(price);
                                    thisPost.setPriceType(pricetype);
                                    // Only the part before the first "T" is kept, so a timestamp
                                    // in date-T-time form keeps just its date part; a value
                                    // without "T" is kept whole.
                                    thisPost.setDate(date.split("T")[0]);
                                    thisPost.setPhotos(uri_imagesList);
                                    thisPost.setSubCategoryName(subCatName);
                                    thisPost.setSubCategoryId(subCatId);
                                    thisPost.setCategoryId(catid);
                                    thisPost.setUser(userModel);
                                    thisPost.setCompany(companyModel);

                                    if (isBuyer) {
                                        thisPost.setBuyer(true);
                                    } else {
                                        thisPost.setBuyer(false);
                                    }

                                    // Builds the full name, trimmed so a missing part leaves no
                                    // stray space. An empty result shows "Unknown user", and
                                    // anything over 20 characters is cut to 20 plus "...", giving
                                    // 23 characters.
                                    String owner = (thisPost.getUser().getName() + " " + thisPost.getUser().getLastname()).trim();
                                    if (owner.isEmpty())
                                        owner = "Unknown user";
                                    else if (owner.length() > 20)
                                        owner = owner.substring(0, 20) + "...";

                                    binding.postOwner.setText(owner);

                                    String company_ = thisPost.getCompany().getName();
                                    // The company name is cut to 20 characters with no ellipsis,
                                    // while the product name below is cut to 15 followed by "...".
                                    if (company_.length() > 20)
                                        company_ = company_.substring(0, 20);
                                    binding.postCompany.setText(company_);

                                    String name_ = thisPost.getProductName();
                                    if (thisPost.getProductName().length() > 15)
                                        name_ = name_.substring(0, 15) + "...";
                                    binding.postName.setText(name_);

                                    binding.postSummary.setText(thisPost.getProductSummary());
                                    binding.postDateText.setText(CoimexGeneralUtils.DateTime.getCoimexDate(thisPost.getDate()));
                                    // The text "-1" shows a rate of 0 and empty stars. Any other
                                    // rate is divided by 5 for setRating, so "4.5" gives 0.9, and
                                    // a non-numeric rate throws into the unavailable state.
                                    if (!thisPost.getUser().getRate().equals("-1")) {
                                        binding.postRateText.setText(thisPost.getUser().getRate());
                                        binding.postStar.setRating(Float.parseFloat(thisPost.getUser().getRate()) / 5);
                                    } else {
                                        binding.postRateText.setText("0");
                                        binding.postStar.setRating(0f);
                                    }
                                    // The flag text from getFlag is set only for a non-empty
                                    // alpha2; otherwise the layout's own text stays.
                                    if (!thisPost.getCompany().getCountry().getAlpha2().equals("")) {
                                        binding.postImgCountry.setText(CoimexGeneralUtils.getFlag(thisPost.getCompany().getCountry().getAlpha2()));
                                    }
                                    if (thisPost.getUser().getImage().getDir() != null) {
                                        String url = thisPost.getUser().getImage().getDir();

                                        PicassoClient.downloadImage(getContext(), url, binding.postUserImage);
                                    }

                                    // Reached only after every field above was read and shown, so
                                    // showPost never reveals a half-filled card.
                                    showPost();
                                } else {

                                    showPostRemoved();
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                                // Any exception, including a missing key or a bad number, hides
                                // the card and shows the notification's own title and description
                                // again.
                                showPostUnavailable();
                            }
                        });
                    }
                }

                @Override
                public void onErrorResponse(String result) {
                    // A request error also ends in the unavailable state, posted through the same
                    // handler.
                    AppClass.Companion.getHandler().post(() -> showPostUnavailable());
                }
            }, data, "https://media-host.example/ios//getpostinfo");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog and its window can be null, for example when the fragment is shown embedded
        // rather than as a dialog, so both are checked before resizing.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null)
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void showPostDetailsFragment(Bundle bundle) {
        Fragment fragment = new OpportunityDetailsFragment();
        // Uses the fragment manager this dialog was added to and replaces the content of
        // frame_container. The change is added to the back stack, so pressing back reverses it.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container, fragment);
        transaction.addToBackStack(null);
        // Arguments are set before commit, which runs later, so the new fragment already has them
        // when it is created.
        fragment.setArguments(bundle);
        transaction.commit();
    }

    /**
     * The four show methods form a small state machine over the same six views. showLoading must
     * run first, because showPostRemoved leaves the card and showPostUnavailable leaves the
     * removed texts as they were, relying on showLoading having hidden them.
     */
    private void showLoading() {
        binding.loading.setVisibility(View.VISIBLE);
        binding.post.setVisibility(View.GONE);
        binding.description.setVisibility(View.GONE);
        binding.title.setVisibility(View.GONE);
        binding.txtViwPostRemoved.setVisibility(View.GONE);
        binding.txtViwPostRemovedDescription.setVisibility(View.GONE);
    }

    private void showPost() {
        binding.loading.setVisibility(View.GONE);
        binding.post.setVisibility(View.VISIBLE);
        binding.description.setVisibility(View.VISIBLE);
        binding.title.setVisibility(View.VISIBLE);
        binding.txtViwPostRemoved.setVisibility(View.GONE);
        binding.txtViwPostRemovedDescription.setVisibility(View.GONE);
    }

    /**
     * Does not touch the card, which stays hidden from showLoading.
     */
    private void showPostRemoved() {
        binding.loading.setVisibility(View.GONE);
        binding.description.setVisibility(View.GONE);
        binding.title.setVisibility(View.GONE);
        binding.txtViwPostRemoved.setVisibility(View.VISIBLE);
        binding.txtViwPostRemovedDescription.setVisibility(View.VISIBLE);
    }

    /**
     * Falls back to the notification's own title and description, which onViewCreated filled in.
     */
    private void showPostUnavailable() {
        binding.loading.setVisibility(View.GONE);
        binding.post.setVisibility(View.GONE);
        binding.description.setVisibility(View.VISIBLE);
        binding.title.setVisibility(View.VISIBLE);
    }
}
