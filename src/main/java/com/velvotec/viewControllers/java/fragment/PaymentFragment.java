/*
 * Lists membership packages under importer and exporter tabs and sells them as Google Play
 * subscriptions. On view creation it asks the server for the package list, sorts each package by
 * service type and collects the store product ids. Those ids open a BillingClient connection, and
 * its SKU query attaches SkuDetails to matching packages and builds the list. Tapping a package
 * records its server id and launches the billing flow. The result comes back through
 * onPurchasesUpdated, is acknowledged when needed, and is reported to the server, whose answer is
 * shown in a dialog; the progress dialog, package lists and billing client are fields shared by
 * these asynchronous callbacks.
 */
package com.velvotec.viewControllers.java.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.velvotec.AppClass;
import com.velvotec.Deligates.DataReceiver;
import com.velvotec.Deligates.VolleyCallback;
import com.velvotec.R;
import com.velvotec.data.local.sharedPreference.UserLocalStore;
import com.velvotec.domain.models.PackageModel;
import com.velvotec.domain.models.PostModel;
import com.velvotec.viewControllers.java.adapter.PackagesRecyclerViewAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements PurchasesUpdatedListener because the BillingClient is built with setListener(this),
 * so every purchase result from a launched billing flow arrives in onPurchasesUpdated below.
 */
public class PaymentFragment extends Fragment implements PurchasesUpdatedListener {

    private static final String TAG = "PaymentFragment";
    private ProgressDialog dialog;
    /**
     * Static, so it is shared by every instance of this fragment; it is reassigned from the
     * application context in each onCreateView and read for the user token in both server
     * requests.
     */
    static UserLocalStore user;
    /**
     * Created only in startGooglePlayInAppPurchaseConnection once product ids are known;
     * purchaseWithGoogle and handlePurchase both use this same client.
     */
    private BillingClient mBillingClient;
    /**
     * Holds the server id of the package the user last tapped and is sent as membership_id when
     * the purchase is reported; it stays an empty string until a package is tapped.
     */
    private String userSelectedMembershipId = "";
    /**
     * Filled by getMembershipsFromApi with one store product id per package of either tab and then
     * handed to the SKU query.
     */
    private ArrayList<String> googlePlayProductsIds;
    /**
     * Packages whose service type equals "Importer" ignoring case; the SKU callback attaches
     * SkuDetails to these same objects.
     */
    private List<PackageModel> importerPackages;
    /**
     * Packages whose service type equals "Exporter" ignoring case; a package of any other type
     * lands in neither list.
     */
    private List<PackageModel> exporterPackages;
    /**
     * Reassigned in setRecyclerView to the importer list, so it points at that list rather than
     * holding a copy.
     */
    private List<PackageModel> adapterItems;
    private RecyclerView recyclerView;
    private PackagesRecyclerViewAdapter adapter;
    private TextView showImporterPackages;
    private TextView showExporterPackages;
    /**
     * Starts true to match setRecyclerView, which always fills the adapter with importer packages
     * first.
     */
    private boolean isImporterTabShowing = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment, container, false);

        // The lists are recreated on every view creation, so a recreated view refills them from a
        // fresh server response instead of appending to old entries.
        googlePlayProductsIds = new ArrayList<>();
        importerPackages = new ArrayList<>();
        exporterPackages = new ArrayList<>();
        adapterItems = new ArrayList<>();
        user = new UserLocalStore(AppClass.context);
        // The progress dialog cannot be cancelled by the user; every success, failure and
        // exception path of the two server calls cancels it instead.
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Please wait...");
        dialog.setCancelable(false);

        recyclerView = view.findViewById(R.id.packagesRecyclerView);
        showImporterPackages = view.findViewById(R.id.showImporterPackages);
        showExporterPackages = view.findViewById(R.id.showExporterPackages);
        // The tab names passed here are matched in showPackages ignoring case.
        showImporterPackages.setOnClickListener(v -> showPackages("importer"));
        showExporterPackages.setOnClickListener(v -> showPackages("exporter"));

        // Starts the whole chain: server package list, then billing connection, then SKU details,
        // then the list is built.
        getMembershipsFromApi();

        ImageView back = view.findViewById(R.id.img_payment_Back);
        back.setOnClickListener(v -> {
            // Hands an empty PostModel with 0 to DataReceiver.getOnDetailClicked, the same call
            // made when either purchase result dialog is closed.
            PostModel postModel = new PostModel();
            DataReceiver.getOnDetailClicked(postModel, 0);
        });

        return view;
    }

    // start show packages and animate recyclerview when user clicks a to change tab
    private void showPackages(String tab) {
        // Switches only when the tapped tab is not already shown, so tapping the active tab leaves
        // the list alone; the animation at the end runs in both cases.
        if (tab.equalsIgnoreCase("importer")) {
            if (!isImporterTabShowing) {
                isImporterTabShowing = true;
                showImporterPackages.setBackground(getResources().getDrawable(R.drawable.white_rounded_bg));
                showExporterPackages.setBackground(null);
                // Uses the adapter field, which is created only in setRecyclerView after SKU
                // details have come back from Google Play.
                adapter.setPackageList(importerPackages);
            }
        } else if (tab.equalsIgnoreCase("exporter")) {
            if (isImporterTabShowing) {
                isImporterTabShowing = false;
                showImporterPackages.setBackground(null);
                showExporterPackages.setBackground(getResources().getDrawable(R.drawable.white_rounded_bg));
                adapter.setPackageList(exporterPackages);
            }
        }
        // Replays the fall-down animation so the swapped list animates in, or the current list
        // animates again.
        runLayoutAnimation(recyclerView);
    }
    // end show packages and animate recyclerview when user clicks a to change tab

    // start Google Play Billing Flow
    private void startGooglePlayInAppPurchaseConnection(final List<String> googlePlayProductsIds) {
        // Needs an attached activity to build the client and at least one product id to query;
        // otherwise the user only sees the "not available" toast.
        Log.d(TAG, "gpbiap - startGooglePlayInAppPurchaseConnection: invoked");
        if (getActivity() != null && googlePlayProductsIds.size() > 0) {
            Log.d(TAG, "gpbiap - startGooglePlayInAppPurchaseConnection: googlePlayProductsIds.size() > 0");
            // enablePendingPurchases lets purchases arrive in the PENDING state, which
            // handlePurchase handles on its own branch.
            mBillingClient = BillingClient.newBuilder(getActivity()).setListener(this).enablePendingPurchases().build();
            mBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    Log.d(TAG, "gpbiap - startGooglePlayInAppPurchaseConnection: onBillingSetupFinished");
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // The BillingClient is Ready
                        Log.d(TAG, "gpbiap - startGooglePlayInAppPurchaseConnection: BillingClient.BillingResponseCode.OK");
                        Log.e(TAG, "google play in-app purchase Billing Setup Finished/Ready");
                        // Subscription support is checked first because the products are queried
                        // as SUBS; when it is missing the user is asked to update Google Play.
                        if (mBillingClient.isFeatureSupported(BillingClient.SkuType.SUBS).getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // Queries a new list built from the ids passed in.
                            List<String> products = new ArrayList<>(googlePlayProductsIds);
                            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                            params.setSkusList(products).setType(BillingClient.SkuType.SUBS);
                            mBillingClient.querySkuDetailsAsync(params.build(),
                                    (responseCode, skuDetailsList) -> {
                                        Log.e(TAG, "*************************\nin-app purchase billing Result: " + responseCode.getDebugMessage() + "\nresponse code: " + responseCode.getResponseCode() + "*************************");
                                        // Each returned SKU is matched by substring: a SKU such as
                                        // "gold_importer_month" contains "importer", so only
                                        // importer packages are scanned and the one whose store
                                        // product id equals it ignoring case gets its SkuDetails.
                                        // A SKU containing neither word is attached to no package,
                                        // and one containing both is matched as importer.
                                        if (skuDetailsList.size() > 0) {
                                            for (int j = 0; j < skuDetailsList.size(); j++) {
                                                SkuDetails skuDetails = skuDetailsList.get(j);
                                                // Skips the UI work when the fragment has been
                                                // detached by the time this asynchronous callback
                                                // runs.
                                                if(getActivity() != null){
                                                    if(skuDetails.getSku().contains("importer")){
                                                        // SetSku - is importer sku
                                                        Log.d(TAG, "setSku - is importer sku");
                                                        for(PackageModel packageModel: importerPackages){
                                                            Log.d(TAG, "setSku - importer - for loop - sku = " + skuDetails.getSku() + " - gStorePrId = " + packageModel.getGStoreProductId());
                                                            if(skuDetails.getSku().equalsIgnoreCase(packageModel.getGStoreProductId())){
                                                                packageModel.setSkuDetails(skuDetails);
                                                            }
                                                        }
                                                    }else if(skuDetails.getSku().contains("exporter")){
                                                        // SetSku - is exporter sku
                                                        Log.d(TAG, "setSku - is exporter sku");
                                                        for(PackageModel packageModel: exporterPackages){
                                                            Log.d(TAG, "setSku - exporter - for loop - sku = " + skuDetails.getSku() + " - gStorePrId = " + packageModel.getGStoreProductId());
                                                            if(skuDetails.getSku().equalsIgnoreCase(packageModel.getGStoreProductId())){
                                                                packageModel.setSkuDetails(skuDetails);
                                                            }
                                                        }
                                                    }
                                                    // Runs once per returned SKU, so the adapter is
                                                    // rebuilt after each match; after the loop ends it
                                                    // holds the packages with every SkuDetails attached
                                                    // so far.
                                                    setRecyclerView();
                                                    Log.e(TAG, "Product id: " + skuDetails.getSku() + " | product title: " + skuDetails.getTitle() + " | product description: " + skuDetails.getDescription() + " | product period: " + skuDetails.getSubscriptionPeriod() + " | product productPrice: " + skuDetails.getPrice());
                                                }
                                            }
                                        } else {
                                            // An empty SKU list means none of the requested
                                            // product ids is known to Google Play; the list is
                                            // then never built.
                                            Log.e(TAG, "google play in-app purchase: no products found");
                                            Toast.makeText(getContext(), "google play in-app purchase: no products found", Toast.LENGTH_LONG).show();
                                        }
                                    });
                        } else {
                            Log.e(TAG, "Please Update your Google Play app!");
                            Toast.makeText(getContext(), "Please Update your Google Play app to newest version", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // google play in-app purchase: The BillingClient is not ready;
                        Log.d(TAG, "gpbiap - startGooglePlayInAppPurchaseConnection: BillingClient.BillingResponseCode.Failed");
                        // Setup failures are shown to the user as a network hint, whatever the
                        // actual response code was.
                        Log.e(TAG, "*************************\nThe BillingClient is NOT ready!\nin-app purchase billing Result: " + billingResult.getDebugMessage() + "\nresponse code: " + billingResult.getResponseCode() + "*************************");
                        Toast.makeText(getContext(), "Please check your network status and ip address", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // Reconnects by calling this method again with the same ids, which builds a
                    // new BillingClient and reruns the SKU query.
                    if(googlePlayProductsIds.size() > 0){
                        startGooglePlayInAppPurchaseConnection(googlePlayProductsIds);
                    }
                    Log.e(TAG, "Billing service Disconnected");
                }
            });
        } else {
            Toast.makeText(getActivity(), "Purchase is not available at this time, please try later", Toast.LENGTH_LONG).show();
        }
    }
    // end Google Play Billing Flow

    private void setRecyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapterItems = importerPackages;
        adapter = new PackagesRecyclerViewAdapter(getContext(), adapterItems, model -> {
            userSelectedMembershipId = model.getId();
            purchaseWithGoogle(model.getSkuDetails());
        });
        // Setting the layout animation before the adapter makes the first layout of the list play
        // the fall-down animation.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_down);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Reloads the layout animation and schedules it, so it replays on the next layout pass after
     * the list contents change.
     */
    private void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);

        recyclerView.setLayoutAnimation(controller);
        recyclerView.scheduleLayoutAnimation();
    }

    // start Purchase
    private void purchaseWithGoogle(SkuDetails skuDetails) {
        // Only starts the Play purchase screen; the returned result is just logged, and the real
        // outcome arrives later in onPurchasesUpdated.
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        BillingResult billingResult = mBillingClient.launchBillingFlow(getActivity(), billingFlowParams);
        Log.e(TAG, "purchase With Google response Code: " + billingResult);
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        Log.e(TAG, "onPurchasesUpdated | BillingResult.getDebugMessage: " + billingResult.getDebugMessage());
        // A non-null list with OK means one or more purchases completed or changed state, and each
        // one is handled separately; cancellation gets a toast and any other code is only logged.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            Log.e(TAG, "onPurchasesUpdated | BillingClient.BillingResponseCode.OK");
            for (Purchase purchase : purchases) {
                //After purchase complete process - handle purchase and acknowledge purchase
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e(TAG, "onPurchasesUpdated | BillingClient.BillingResponseCode.USER_CANCELED");
            Toast.makeText(getContext(), "you canceled the purchase", Toast.LENGTH_LONG).show();
        } else {
            // Handle any other error codes.
            Log.e(TAG, "onPurchasesUpdated | an Unknown Error Occurred!");
        }
    }

    // check purchase state and acknowledge purchase
    private void handlePurchase(Purchase purchase) {
        // Reads the purchase fields once, both for the log line below and for the state checks
        // that follow.
        boolean isAutoRenewing = purchase.isAutoRenewing();
        boolean isAcknowledged = purchase.isAcknowledged();
        long purchaseTime = purchase.getPurchaseTime();
        int purchaseState = purchase.getPurchaseState();

        String purchaseDetails = "purchaseOrderId: " + purchase.getOrderId() + "\n"
                + "purchaseSku: " + purchase.getSku() + "\n"
                + "isAutoRenewing: " + isAutoRenewing + "\n"
                + "isAcknowledged: " + isAcknowledged + "\n"
                + "purchaseTime: " + purchaseTime + "\n"
                + "developerPayload: " + purchase.getDeveloperPayload() + "\n"
                + "packageName: " + purchase.getPackageName() + "\n"
                + "signature: " + purchase.getSignature() + "\n"
                + "purchaseState: " + purchaseState;

        Log.e(TAG, "purchaseDetails: " + purchaseDetails);

        // Only the PURCHASED, PENDING and UNSPECIFIED_STATE states lead to buyMembershipPackage. A
        // purchased item is acknowledged first when needed, while the other two states are
        // reported right after their toasts.
        if (purchaseState == Purchase.PurchaseState.PURCHASED) {

            if (!isAcknowledged) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                // The server call sits inside this callback so it runs only after the acknowledge
                // attempt finishes, and it runs whether acknowledgement succeeded or failed.
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Log.e(TAG, "Acknowledge Purchase successful");
                    } else {
                        Log.e(TAG, "Acknowledge Purchase Failed");
                        Toast.makeText(getActivity(), "Acknowledge purchase failed!", Toast.LENGTH_LONG).show();
                    }
                    // send the purchase to the server
                    buyMembershipPackage(purchase);
                });
            } else {
                // send the purchase to the server
                buyMembershipPackage(purchase);
            }
        } else if (purchaseState == Purchase.PurchaseState.PENDING) {
            Log.e(TAG, "Purchase.PurchaseState.PENDING");
            Toast.makeText(getActivity(), "Your purchase is in pending state!", Toast.LENGTH_LONG).show();
            Toast.makeText(getActivity(), "Please complete your purchase operation", Toast.LENGTH_LONG).show();
            buyMembershipPackage(purchase);
        } else if (purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            Log.e(TAG, "Purchase.PurchaseState.UNSPECIFIED_STATE");
            Toast.makeText(getActivity(), "Your purchase is in unknown state!", Toast.LENGTH_LONG).show();
            Toast.makeText(getActivity(), "Please do again purchase operation", Toast.LENGTH_LONG).show();
            buyMembershipPackage(purchase);
        }

    }
    // end Purchase

    //start call buy membership package api
    private void buyMembershipPackage(Purchase purchase) {
        // Shows the blocking dialog. Every branch below cancels it, whether the server answers,
        // errors or the request building throws.
        dialog.show();
        try {
            boolean isAutoRenewing = purchase.isAutoRenewing();
            boolean isAcknowledged = purchase.isAcknowledged();
            long purchaseTime = purchase.getPurchaseTime();
            int purchaseState = purchase.getPurchaseState();
            String purchaseOrderId = purchase.getOrderId();
            String purchaseToken = purchase.getPurchaseToken();
            String purchaseSku = purchase.getSku();
            String developerPayload = purchase.getDeveloperPayload();
            String packageName = purchase.getPackageName();
            String originalJson = purchase.getOriginalJson();
            String signature = purchase.getSignature();

            // Builds the purchase_details object from the Purchase fields read above, including
            // the original JSON and signature.
            JSONObject purchaseDetails = new JSONObject();
            purchaseDetails.put("purchaseState", purchaseState);
            purchaseDetails.put("purchaseTime", purchaseTime);
            purchaseDetails.put("isAutoRenewing", isAutoRenewing);
            purchaseDetails.put("isAcknowledged", isAcknowledged);
            purchaseDetails.put("orderId", purchaseOrderId);
            purchaseDetails.put("sku", purchaseSku);
            purchaseDetails.put("developerPaylod", developerPayload);
            purchaseDetails.put("packageName", packageName);
            purchaseDetails.put("originalJson", originalJson);
            purchaseDetails.put("signature", signature);

            // The outer request carries the user token, the package id stored on tap, a fixed
            // store_type, the purchase token and the nested purchase details.
            JSONObject requestParam = new JSONObject();
            requestParam.put("user_id", user.getUserToken());
            requestParam.put("membership_id", userSelectedMembershipId);
            requestParam.put("store_type", 60);
            requestParam.put("purchase_token", purchaseToken);
            requestParam.put("purchase_details", purchaseDetails);


            HashMap<String, String> params1 = new HashMap<>();
            // The whole request is sent as one JSON string under the key "0", the same form
            // getMembershipsFromApi uses.
            params1.put("0", requestParam.toString());
            AppClass.Companion.sendToServer(new VolleyCallback() {
                @Override
                public void onSuccess(String json) {
                    // An empty response only cancels the dialog and shows the user nothing.
                    if (!"".equals(json)) {
                        // Parsing and dialogs run inside a Runnable posted through AppClass's
                        // handler rather than directly in the callback.
                        AppClass.Companion.getHandler().post(() -> {
                            try {
                                JSONObject json1 = new JSONObject(json);
                                // On success the user sees a confirmation dialog, and its OK
                                // button makes the same DataReceiver call as the back button.
                                if (json1.getBoolean("isSuccess")) {
                                    dialog.cancel();
                                    Log.i(TAG, "buy Membership Package result" + json1.getJSONObject("data"));
                                    AlertDialog.Builder alertadd = new AlertDialog.Builder(getActivity());
                                    alertadd.setTitle("Your subscription was successful");
                                    alertadd.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                        dialog.cancel();
                                        PostModel postModel = new PostModel();
                                        DataReceiver.getOnDetailClicked(postModel, 0);
                                    });
                                    alertadd.setIcon(android.R.drawable.ic_dialog_info);
                                    alertadd.show();
                                } else {
                                    dialog.cancel();
                                    JSONObject data = json1.getJSONObject("data");
                                    String errMsg = data.getString("message");
                                    String errCode = data.getString("err_code");
                                    String errFrStatus;
                                    // Maps the server err_code to user text: "ErrX200192" gives
                                    // the unknown-error message, "ErrX200194" the already-a-member
                                    // message, and any other code gives the generic message.
                                    switch (errCode) {
                                        case "ErrX200192":
                                            errFrStatus = "An unknown error occurred";
                                            break;
                                        case "ErrX200194":
                                            errFrStatus = "You are already a membership";
                                            break;
                                        default:
                                            errFrStatus = "An error occurred";
                                    }
                                    AlertDialog.Builder alertadd = new AlertDialog.Builder(getActivity());
                                    alertadd.setTitle("Buying membership failed!");
                                    alertadd.setMessage(errFrStatus);
                                    alertadd.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                        dialog.cancel();
                                        PostModel postModel = new PostModel();
                                        DataReceiver.getOnDetailClicked(postModel, 0);
                                    });
                                    alertadd.setIcon(android.R.drawable.ic_dialog_alert);
                                    alertadd.show();
                                }
                            } catch (Exception e) {
                                dialog.cancel();
                                e.printStackTrace();
                            }

                        });
                    } else {
                        dialog.cancel();
                    }
                }

                @Override
                public void onErrorResponse(String json) {
                    // A network or server error only closes the dialog; the user gets no message.
                    dialog.cancel();
                }
            }, params1, "https://api.example/ios//buymembershippackage");

        } catch (Exception e) {
            dialog.cancel();
            e.printStackTrace();
        }
        //end call buy membership package api

    }

    //start call get available membership list api
    private void getMembershipsFromApi() {
        Log.d(TAG, "gpbiap - getMembershipsFromApi: invoked");
        // Shows the blocking dialog, which stays up until the response is handled or the request
        // fails.
        dialog.show();
        try {
            HashMap<String, String> params1 = new HashMap<>();
            Map<String, String> params2 = new HashMap<>();
            params2.put("user_id", user.getUserToken());
            // Sends {"user_id": token} as a JSON string under key "0".
            params1.put("0", new JSONObject(params2).toString());
            AppClass.Companion.sendToServer(new VolleyCallback() {
                @Override
                public void onSuccess(String json) {
                    Log.d(TAG, "gpbiap - getMembershipsFromApi: onSuccess");
                    if (!"".equals(json)) {
                        AppClass.Companion.getHandler().post(() -> {
                            try {
                                JSONObject json1 = new JSONObject(json);
                                Log.d(TAG, "gpbiap - getMembershipsFromApi onSuccess: " + json1.toString());
                                if (json1.getBoolean("isSuccess")) {
                                    Log.d(TAG, "gpbiap - getMembershipsFromApi: onSuccess - isSuccess");
                                    dialog.cancel();
                                    PackageModel mPackageModel;
                                    JSONObject packageItemObject;
                                    JSONArray packagesArray;
                                    Gson gson = new Gson();
                                    packagesArray = json1.getJSONArray("data");
                                    // Each element of "data" is parsed by Gson into a
                                    // PackageModel. For example, one "Importer" and one "Exporter"
                                    // item put one package in each list and two ids in
                                    // googlePlayProductsIds.
                                    for (int i = 0; i < packagesArray.length(); i++) {
                                        packageItemObject = packagesArray.getJSONObject(i);
                                        mPackageModel = gson.fromJson(String.valueOf(packageItemObject), PackageModel.class);
                                        Log.d(TAG, "gpbiap - packageItemObject = " + mPackageModel.getDsc() + " - " + mPackageModel.getServiceType());
                                        // A package with a null service type throws here, and the
                                        // catch below closes the dialog without starting billing.
                                        if (mPackageModel.getServiceType().equalsIgnoreCase("Importer")) {
                                            importerPackages.add(mPackageModel);
                                        } else if (mPackageModel.getServiceType().equalsIgnoreCase("Exporter")) {
                                            exporterPackages.add(mPackageModel);
                                        }
                                        // The product id is collected for every package, including
                                        // packages that matched neither tab.
                                        googlePlayProductsIds.add(mPackageModel.getGStoreProductId());
                                    }
                                    Log.d(TAG, "gpbiap - getMembershipsFromApi: googlePlayProducts size: " + googlePlayProductsIds.size());
                                    // Billing starts only after all packages are parsed, so the
                                    // SKU callback can find every package it needs to match.
                                    startGooglePlayInAppPurchaseConnection(googlePlayProductsIds);
                                } else {
                                    // When isSuccess is false the dialog closes, and the two known
                                    // messages are only logged, so the screen stays empty.
                                    dialog.cancel();
                                    JSONObject data = json1.getJSONObject("data");
                                    String errMsg = data.getString("message");
                                    if (errMsg.equals("Same Number")) {
                                        Log.i(TAG, "there is an account with this number ");
                                    } else if (errMsg.equals("Server Error")) {
                                        Log.i(TAG, "there is an account with this number ");
                                    }
                                }
                            } catch (Exception e) {
                                // A malformed response closes the dialog and skips billing setup,
                                // leaving the list unbuilt.
                                dialog.cancel();
                                e.printStackTrace();
                            }
                        });
                    } else {
                        dialog.cancel();
                    }

                }

                @Override
                public void onErrorResponse(String json) {
                    // A failed request only closes the dialog; no packages are loaded and billing
                    // is never started.
                    dialog.cancel();
                }
            }, params1, "https://api.example/ios//getmemberships");

        } catch (Exception e) {
            dialog.cancel();
            e.printStackTrace();
        }
    }
    //end call get available membership list api
}
