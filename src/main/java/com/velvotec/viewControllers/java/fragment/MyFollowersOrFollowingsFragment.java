/*
 * Shows the stored user's followers or followings as a vertical list, chosen by the type argument.
 * onViewCreated sets the title and calls one of two loaders. Each loader sends one request built
 * from the stored user token, and on a non-empty reply it posts the JSON parsing to AppClass's
 * handler. The parser builds one Follower per array entry, with its user, optional first image and
 * optional company and country. It adds each Follower to followerList and then gives the whole
 * list to a new MyFollowersAdapter. The two loaders differ only in endpoint, array key and log
 * text.
 */
package com.velvotec.viewControllers.java.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotec.AppClass;
import com.velvotec.Deligates.VolleyCallback;
import com.velvotec.MyFollowersRecyclerView.MyFollowersAdapter;
import com.velvotec.R;
import com.velvotec.data.local.sharedPreference.UserLocalStore;
import com.velvotec.domain.models.CoimexCompanyModel;
import com.velvotec.domain.models.CoimexUserModel;
import com.velvotec.domain.models.Country;
import com.velvotec.domain.models.Follower;
import com.velvotec.domain.models.Image;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MyFollowersOrFollowingsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MyFollowersOrFollowingsFragment extends Fragment {
    /**
     * Bundle key for the "followers" or "followings" string passed to newInstance.
     */
    private static final String ARG_TYPE = "type";
    private static final String debugTag = "MyFollowersFr";
    /**
     * Read in onCreate; onViewCreated calls equalsIgnoreCase on it, so it must not be null by
     * then.
     */
    private String type;
    private ImageView backButton;
    private TextView myFollowersOrFollowingsPageTitle;
    private RecyclerView followersRecyclerView;
    private MyFollowersAdapter followersAdapter;
    /**
     * Created empty in onViewCreated, filled by the loader's parser and then passed to the
     * adapter.
     */
    private List<Follower> followerList;
    private UserLocalStore userLocalStore;

    public MyFollowersOrFollowingsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param type "followers" or "followings".
     * @return A new instance of fragment MyFollowersOrFollowingsFragment.
     */
    public static MyFollowersOrFollowingsFragment newInstance(String type) {
        MyFollowersOrFollowingsFragment fragment = new MyFollowersOrFollowingsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userLocalStore = new UserLocalStore(getContext());

        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_followers_or_followings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new list each time the view is created, so a recreated view does not append to entries
        // from an earlier load.
        followerList = new ArrayList<>();

        myFollowersOrFollowingsPageTitle = view.findViewById(R.id.myFollowersOrFollowingsPageTitle);
        backButton = view.findViewById(R.id.myFollowersOrFollowingsPageHeaderBackBtn);
        followersRecyclerView = view.findViewById(R.id.myFollowersOrFollowingsRecyclerView);

        RecyclerView.LayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
        followersRecyclerView.setLayoutManager(recyclerViewLayoutManager);

        // The match ignores case. Any other type sets no title, loads nothing and leaves the list
        // without an adapter.
        if(type.equalsIgnoreCase("followers")){
            myFollowersOrFollowingsPageTitle.setText("Followers");
            getFollowersList();
        } else if(type.equalsIgnoreCase("followings")) {
            Log.d(debugTag,"Followings page");
            myFollowersOrFollowingsPageTitle.setText("Followings");
            getFollowingsList();
        }

        // Back is passed to the activity; nothing happens if the fragment is no longer attached.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getActivity() != null){
                    getActivity().onBackPressed();
                }
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void getFollowersList() {

        try {
            // The request carries one parameter, key "0", whose value is a JSON string with
            // "token" and "user_id" entries filled from the user store.
            HashMap<String, String> followersListParam = new HashMap<>();
            Map<String, String> token = new HashMap<>();
            token.put("token", userLocalStore.getUserToken());
            token.put("user_id", userLocalStore.getUserToken());
            JSONObject jsonObject = new JSONObject(token);
            followersListParam.put("0", jsonObject.toString());

            // An empty success body is only logged, and so is an error response; in both cases no
            // adapter is set and the list stays blank.
            AppClass.Companion.sendToServer(new VolleyCallback() {
                @Override
                public void onSuccess(String result) {
                    if (!"".equals(result)) {

                        // Parsing and view updates run in a Runnable posted to AppClass's handler,
                        // not directly inside onSuccess.
                        AppClass.Companion.getHandler().post(() -> {
                            // A missing required key throws JSONException and stops the loop;
                            // followers parsed before it stay in followerList and are still
                            // shown.
                            try {

                                JSONObject resultJson = new JSONObject(result);
                                Log.d(debugTag, "getShareLink result: " + resultJson);
                                // getBoolean throws if isSuccess is missing; the catch then sets
                                // an adapter over the still-empty list.
                                boolean isSuccess = resultJson.getBoolean("isSuccess");
                                if (isSuccess) {
                                    JSONObject dataJson = resultJson.getJSONObject("data");
                                    // The data object must hold a "followers" array; an empty
                                    // array gives an adapter with no rows.
                                    JSONArray followesJsonArray = dataJson.getJSONArray("followers");

                                    for (int i = 0; i < followesJsonArray.length(); i++) {

                                        Follower follower = new Follower();

                                        JSONObject followerJsonObject = followesJsonArray.getJSONObject(i);

                                        Log.d(debugTag, "followerJsonObject: " + followerJsonObject.toString());

                                        // start_date, the nested _user_id object and its _id, name
                                        // and lastname are all required; a missing one ends
                                        // parsing at this entry.
                                        follower.setStartDate(followerJsonObject.getString("start_date"));

                                        CoimexUserModel user = new CoimexUserModel();

                                        JSONObject userJsonObject = followerJsonObject.getJSONObject("_user_id");
                                        String userId = userJsonObject.getString("_id");
                                        String userName = userJsonObject.getString("name");
                                        String userLastName = userJsonObject.getString("lastname");

                                        user.setId(userId);
                                        user.setName(userName);
                                        user.setLastname(userLastName);

                                        // images is optional and may be absent, null or empty.
                                        // Only the first image is used, and its dir is joined to a
                                        // fixed base address to form the full image path.
                                        if (userJsonObject.has("images") && !userJsonObject.isNull("images")) {
                                            Image image = new Image();
                                            JSONArray imagesArray = userJsonObject.getJSONArray("images");
                                            if(imagesArray.length() > 0){
                                                String imageDir = "https://backend.example/"+imagesArray.getJSONObject(0).getString("dir");
                                                image.setDir(imageDir);
                                                user.setImage(image);
                                            }
                                        }

                                        follower.setUser(user);

                                        CoimexCompanyModel company = new CoimexCompanyModel();
                                        // has is true even when company is JSON null, and then
                                        // getJSONObject throws and parsing stops. A company object
                                        // must have _id and name. Its country is attached only
                                        // when _country_id is present, and then all four country
                                        // fields are required. A follower without a company key
                                        // never gets setCompany called.
                                        if(followerJsonObject.has("company")) {
                                            JSONObject companyObject = followerJsonObject.getJSONObject("company");
                                            String _idCompany = companyObject.getString("_id");
                                            String companyName = companyObject.getString("name");

                                            company.setId(_idCompany);
                                            company.setName(companyName);

                                            Country country = new Country();

                                            if(companyObject.has("_country_id")){
                                                JSONObject countryObject = companyObject.getJSONObject("_country_id");
                                                String _id = countryObject.getString("_id");
                                                String countryName = countryObject.getString("name");
                                                String countryAlpha2 = countryObject.getString("alpha2");
                                                String countryAlpha3 = countryObject.getString("alpha3");

                                                country.setId(_id);
                                                country.setName(countryName);
                                                country.setAlpha2(countryAlpha2);
                                                country.setAlpha3(countryAlpha3);

                                                company.setCountry(country);
                                            }

                                            follower.setCompany(company);
                                        }

                                        followerList.add(follower);
                                    }

                                    // The adapter is built over the whole list once the loop ends.
                                    followersAdapter = new MyFollowersAdapter(followerList, getContext());
                                    followersRecyclerView.setAdapter(followersAdapter);

                                } else {
                                    // When isSuccess is false the server's message under data is
                                    // logged; if data or message is missing, the catch shows an
                                    // empty list.
                                    Log.d(debugTag, resultJson.getJSONObject("data").getString("message"));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                followersAdapter = new MyFollowersAdapter(followerList, getContext());
                                followersRecyclerView.setAdapter(followersAdapter);
                            }
                        });

                    } else {
                        Log.i(debugTag, "nothing");
                    }
                }

                @Override
                public void onErrorResponse(String message) {
                    Log.i(debugTag, "error: " + message);
                }
            }, followersListParam, "https://backend.example/api/v2/app//followerslist");
        } catch (Exception e) {
            // Failures while building or sending the request are printed, and nothing is loaded.
            e.printStackTrace();
        }

    }

    /**
     * Same request, parsing and error handling as getFollowersList, but against the followings
     * endpoint and reading the "followings" array from data.
     */
    private void getFollowingsList() {

        try {
            HashMap<String, String> followersListParam = new HashMap<>();
            Map<String, String> token = new HashMap<>();
            token.put("token", userLocalStore.getUserToken());
            token.put("user_id", userLocalStore.getUserToken());
            JSONObject jsonObject = new JSONObject(token);
            followersListParam.put("0", jsonObject.toString());

            AppClass.Companion.sendToServer(new VolleyCallback() {
                @Override
                public void onSuccess(String result) {
                    if (!"".equals(result)) {

                        // As with followers, a missing required key stops the loop, and the catch
                        // still sets an adapter with the entries parsed so far.
                        AppClass.Companion.getHandler().post(() -> {
                            try {

                                JSONObject resultJson = new JSONObject(result);
                                Log.d(debugTag, "getFollowingsList result: " + resultJson);
                                boolean isSuccess = resultJson.getBoolean("isSuccess");
                                if (isSuccess) {
                                    JSONObject dataJson = resultJson.getJSONObject("data");
                                    // Each element has the same shape as a follower entry:
                                    // start_date and _user_id are required, and images and company
                                    // are optional.
                                    JSONArray followesJsonArray = dataJson.getJSONArray("followings");

                                    for (int i = 0; i < followesJsonArray.length(); i++) {

                                        Follower follower = new Follower();

                                        JSONObject followerJsonObject = followesJsonArray.getJSONObject(i);

                                        // Unlike the followers loop, this loop does not log each
                                        // entry.
                                        follower.setStartDate(followerJsonObject.getString("start_date"));

                                        CoimexUserModel user = new CoimexUserModel();

                                        JSONObject userJsonObject = followerJsonObject.getJSONObject("_user_id");
                                        String userId = userJsonObject.getString("_id");
                                        String userName = userJsonObject.getString("name");
                                        String userLastName = userJsonObject.getString("lastname");

                                        user.setId(userId);
                                        user.setName(userName);
                                        user.setLastname(userLastName);

                                        // Only the first image is used, with the same base address
                                        // in front of it.
                                        if (userJsonObject.has("images") && !userJsonObject.isNull("images")) {
                                            Image image = new Image();
                                            JSONArray imagesArray = userJsonObject.getJSONArray("images");
                                            if(imagesArray.length() > 0){
                                                String imageDir = "https://backend.example/"+imagesArray.getJSONObject(0).getString("dir");
                                                image.setDir(imageDir);
                                                user.setImage(image);
                                            }
                                        }

                                        follower.setUser(user);

                                        CoimexCompanyModel company = new CoimexCompanyModel();
                                        // Same company and country rules as for followers,
                                        // including the throw on a JSON null company.
                                        if(followerJsonObject.has("company")) {
                                            JSONObject companyObject = followerJsonObject.getJSONObject("company");
                                            String _idCompany = companyObject.getString("_id");
                                            String companyName = companyObject.getString("name");

                                            company.setId(_idCompany);
                                            company.setName(companyName);

                                            Country country = new Country();

                                            if(companyObject.has("_country_id")){
                                                JSONObject countryObject = companyObject.getJSONObject("_country_id");
                                                String _id = countryObject.getString("_id");
                                                String countryName = countryObject.getString("name");
                                                String countryAlpha2 = countryObject.getString("alpha2");
                                                String countryAlpha3 = countryObject.getString("alpha3");

                                                country.setId(_id);
                                                country.setName(countryName);
                                                country.setAlpha2(countryAlpha2);
                                                country.setAlpha3(countryAlpha3);

                                                company.setCountry(country);
                                            }

                                            follower.setCompany(company);
                                        }

                                        followerList.add(follower);
                                    }

                                    // Followings use MyFollowersAdapter with the same followerList
                                    // and RecyclerView fields as followers.
                                    followersAdapter = new MyFollowersAdapter(followerList, getContext());
                                    followersRecyclerView.setAdapter(followersAdapter);

                                } else {
                                    // An unsuccessful reply logs the server's message; a missing
                                    // message falls through to the catch.
                                    Log.d(debugTag, resultJson.getJSONObject("data").getString("message"));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                followersAdapter = new MyFollowersAdapter(followerList, getContext());
                                followersRecyclerView.setAdapter(followersAdapter);
                            }
                        });

                    } else {
                        Log.i(debugTag, "getFollowingsList nothing");
                    }
                }

                @Override
                public void onErrorResponse(String message) {
                    // Errors are only logged; the list stays without an adapter.
                    Log.i(debugTag, "getFollowingsList error: " + message);
                }
            }, followersListParam, "https://backend.example/api/v2/app//followingslist");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
