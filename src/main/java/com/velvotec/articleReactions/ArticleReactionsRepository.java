/*
 * Fetches the reactions on one article and publishes them as an ArticleReactionsResponse through a
 * MutableLiveData. getReactions builds a form with the user token and article id and hands it to
 * AppClass.Companion.sendToServer with a VolleyCallback. The callback parses the JSON reply:
 * reaction counts, the article id, and each reaction with its user, first company and first image.
 * Reactions are grouped into like, coin and hand lists. A failure at any of these steps sets the
 * LiveData to null instead.
 */
package com.velvotec.articleReactions;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.velvotec.AppClass;
import com.velvotec.Deligates.VolleyCallback;
import com.velvotec.domain.models.ArticleReactionModel;
import com.velvotec.domain.models.ArticleReactionsResponse;
import com.velvotec.domain.models.CoimexCompanyModel;
import com.velvotec.domain.models.CoimexUserModel;
import com.velvotec.domain.models.Image;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ArticleReactionsRepository {

    private static final String debugTag = "ArticleReactsRepo";

    /**
     * Returns a LiveData whose value is set only inside the request callback or by the outer
     * catch, so callers must observe it. A null value stands for every failure: an empty reply,
     * isSuccess false, a parse exception or a transport error.
     */
    public static MutableLiveData<ArticleReactionsResponse> getReactions(String articleId, String currentUserToken) {

        // These four objects are captured by the callback and filled there rather than here.
        ArticleReactionsResponse getReactionsResponse = new ArticleReactionsResponse();
        MutableLiveData<ArticleReactionsResponse> reactionsResponse = new MutableLiveData<>();
        List<ArticleReactionModel> likes = new ArrayList<>();
        List<ArticleReactionModel> coins = new ArrayList<>();
        List<ArticleReactionModel> hands = new ArrayList<>();

        try {
            HashMap<String, String> params = new HashMap<>();
            Map<String, String> eleManager = new HashMap<>();
            eleManager.put("token", currentUserToken);
            eleManager.put("article_id", articleId);
            JSONObject jsonobject = new JSONObject(eleManager);
            // The token and article id travel as one JSON string stored under the form key "0",
            // e.g. {"token":"…","article_id":"a1"}; a HashMap gives no fixed key order.
            params.put("0", jsonobject.toString());
            // Only the article id is logged, keeping the token out of the log.
            Log.i(debugTag, "request data: article_id=" + articleId);

            VolleyCallback callback = new VolleyCallback() {
                @Override
                public void onSuccess(final String response) {
                    // An empty reply skips parsing. Any other text is parsed in a runnable posted
                    // to the app handler, which is where setValue is called.
                    if (!"".equals(response)) {
                        AppClass.Companion.getHandler().post(() -> {
                            try {

                                JSONObject jsonObject = new JSONObject(response);
                                Log.d(debugTag, "getposts: " + response);

                                // getBoolean throws when isSuccess is missing, and the catch below
                                // turns that into null, just as for a false value.
                                if(jsonObject.getBoolean("isSuccess")) {
                                    JSONObject data = jsonObject.getJSONObject("data");

                                    // Counts are optional: without count_reactions the three
                                    // counters keep whatever ArticleReactionsResponse starts with.
                                    // When the object is present, all three keys must be there or
                                    // the whole reply fails.
                                    if(data.has("count_reactions") && !data.isNull("count_reactions")) {
                                        JSONObject numberOfReactions = data.getJSONObject("count_reactions");
                                        int likesCount = numberOfReactions.getInt("count_like");
                                        int coinsCount = numberOfReactions.getInt("count_coin");
                                        int handsCount = numberOfReactions.getInt("count_hand");
                                        getReactionsResponse.setLikesCount(likesCount);
                                        getReactionsResponse.setCoinsCount(coinsCount);
                                        getReactionsResponse.setHandsCount(handsCount);
                                    }

                                    if(data.has("_id") && !data.isNull("_id")) {
                                        getReactionsResponse.setArticleId(data.getString("_id"));
                                    }

                                    if(data.has("reactions") && !data.isNull("reactions")) {
                                        JSONArray reactions = data.getJSONArray("reactions");

                                        // The lists are filled only when at least one reaction
                                        // exists.
                                        if(reactions.length() > 0) {

                                            for (int i = 0; i < reactions.length(); i++) {
                                                ArticleReactionModel reactionModel = new ArticleReactionModel();
                                                JSONObject reaction = reactions.getJSONObject(i);

                                                // reaction_date, _user_id and its _id, name and
                                                // lastname are required. getString or getJSONObject
                                                // throws if one is missing, and that single
                                                // exception discards every reaction already
                                                // collected and publishes null.
                                                String date = reaction.getString("reaction_date");
                                                reactionModel.setDate(date);

                                                // Created even when the reply has no company, so
                                                // every user gets a non-null company whose fields
                                                // may stay unset; the adapter relies on this when it
                                                // reads the company name.
                                                CoimexCompanyModel coimexCompanyModel = new CoimexCompanyModel();
                                                if(reaction.has("company") && !reaction.isNull("company")) {
                                                    JSONArray company = reaction.getJSONArray("company");
                                                    // Only the first company in the array is used.
                                                    if(company.length() > 0) {
                                                        JSONObject company1 = company.getJSONObject(0);
                                                        String companyId = company1.getString("_id");
                                                        String companyName = company1.getString("name");

                                                        coimexCompanyModel.setId(companyId);
                                                        coimexCompanyModel.setName(companyName);
                                                    }
                                                }

                                                JSONObject reactionCreator = reaction.getJSONObject("_user_id");
                                                String userId = reactionCreator.getString("_id");
                                                String userName = reactionCreator.getString("name");
                                                String lastName = reactionCreator.getString("lastname");

                                                CoimexUserModel coimexUserModel = new CoimexUserModel();
                                                coimexUserModel.setId(userId);
                                                coimexUserModel.setName(userName);
                                                coimexUserModel.setLastname(lastName);
                                                coimexUserModel.setCompany(coimexCompanyModel);

                                                // Only the first image is used, and its dir is
                                                // prefixed with the backend host to form a full URL.
                                                // A missing or empty images array leaves the user
                                                // without an Image.
                                                if(reactionCreator.has("images") && !reactionCreator.isNull("images") && reactionCreator.getJSONArray("images").length() > 0) {
                                                    Image image = new Image();
                                                    String userImageDir = "https://backend.example/" + reactionCreator.getJSONArray("images").getJSONObject(0).getString("dir");
                                                    image.setDir(userImageDir);
                                                    coimexUserModel.setImage(image);
                                                }

                                                reactionModel.setUser(coimexUserModel);

                                                // Reactions are sorted by case-insensitive type, so
                                                // LIKE and like both land in likes. A type other
                                                // than like, coin or hand is set on the model but
                                                // kept in no list, and a missing type drops the
                                                // reaction.
                                                if(reaction.has("reaction") && !reaction.isNull("reaction")) {
                                                    String reactionType = reaction.getString("reaction");
                                                    reactionModel.setType(reactionType);

                                                    if(reactionType.equalsIgnoreCase("like")) {
                                                        likes.add(reactionModel);
                                                    } else if(reactionType.equalsIgnoreCase("coin")) {
                                                        coins.add(reactionModel);
                                                    } else if(reactionType.equalsIgnoreCase("hand")) {
                                                        hands.add(reactionModel);
                                                    }
                                                }
                                            }

                                        }
                                    }

                                    // Set even when no reactions were parsed, so a successful
                                    // reply always carries three lists, possibly empty.
                                    getReactionsResponse.setLikes(likes);
                                    getReactionsResponse.setCoins(coins);
                                    getReactionsResponse.setHands(hands);

                                    reactionsResponse.setValue(getReactionsResponse);
                                } else {
                                    reactionsResponse.setValue(null);
                                }

                            } catch (Exception error) {
                                error.printStackTrace();
                                reactionsResponse.setValue(null);
                            }
                        });
                    } else {
                        Log.i(debugTag, "nothing");
                        reactionsResponse.setValue(null);
                    }
                }

                @Override
                public void onErrorResponse(String error) {
                    Log.i(debugTag, "error: " + error);
                    reactionsResponse.setValue(null);
                }
            };
            AppClass.Companion.sendToServer(callback, params, "https://backend.example/api/v2/app//article-reactionlist");
        } catch (Exception error) {
            // Reached only for errors thrown while building or sending the request; parse errors
            // inside the posted runnable are handled by their own catch.
            error.printStackTrace();
            reactionsResponse.setValue(null);
        }
        return reactionsResponse;
    }

}
