/*
 * Full-screen dialog that loads a user's name from the server and lets the viewer choose a star
 * rating for that user. The user id comes from the user_id_for_rate argument, the request starts
 * in onCreateView, and the reply is applied through AppClass's handler, where the name label is
 * set. Pressing done sends the rating as text back to the target fragment through onActivityResult
 * and closes the dialog.
 */
package com.velvotec.viewControllers.java.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velvotec.AppClass;
import com.velvotec.Deligates.VolleyCallback;
import com.velvotec.R;
import com.velvotec.a_new_code.notifications.fragment.NotificationsFragment;
import com.velvotec.data.local.sharedPreference.UserLocalStore;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RatingFragment extends DialogFragment {
    private static final String debugTag = "RatingFragment";
    TextView username;
    MaterialButton done;
    RatingBar ratingBar;
    /**
     * Supplies the stored token sent with the user info request.
     */
    UserLocalStore userLocalStore;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rating, container, false);
        userLocalStore = new UserLocalStore(getContext());
        username = view.findViewById(R.id.tv_rating_name);
        done = view.findViewById(R.id.btn_rating_done);
        ratingBar = view.findViewById(R.id.ratingBar);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments no request is made, and the name label is left unchanged.
            String user_id = args.getString("user_id_for_rate");
            getUserInfo(user_id);
        }
        done.setOnClickListener(v -> {
            Log.i(debugTag, "" + ratingBar.getRating());
            // The float rating is sent in string form, so 3.5 stars becomes 3.5 and 4 stars
            // becomes 4.0.
            sendResult(ratingBar.getRating() + "");
        });
        return view;
    }

    private void sendResult(String rating) {
        // With no target fragment, nothing is sent and the dialog stays open.
        if (getTargetFragment() == null)
            return;
        Intent intent = NotificationsFragment.newIntent(rating);
        // Calls the target directly with RESULT_OK and the request code it was registered with,
        // then dismisses the dialog.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        dismiss();
    }


    private void getUserInfo(String user_id) {
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            Map<String, String> params = new HashMap<>();
            // The stored token goes under user_id, and the user to look up goes under
            // user_id_find.
            params.put("user_id", userLocalStore.getUserToken());
            params.put("user_id_find", user_id);
            // The whole parameter map is sent as one JSON string under the key 0.
            hashMap.put("0", new JSONObject(params).toString());
            AppClass.Companion.sendToServer(new VolleyCallback() {
                @Override
                public void onSuccess(String result) {
                    // An empty reply is only logged.
                    if (!"".equals(result)) {
                        // UI updates are posted to AppClass's handler instead of being applied in
                        // the callback itself.
                        AppClass.Companion.getHandler().post(() -> {
                            try {
                                JSONObject _result = new JSONObject(result);
                                boolean isSuccess = _result.getBoolean("isSuccess");
                                if (isSuccess) {
                                    JSONObject data = _result.getJSONObject("data");
                                    String userId = data.getString("user_id");
                                    String name = data.getString("name");
                                    String lastName = data.getString("lastname");
                                    // First and last name are joined directly, so name Ann and
                                    // lastname Lee give AnnLee.
                                    String username = name + lastName;
                                    RatingFragment.this.username.setText(username);
                                } else {
                                    // When isSuccess is false, data.message is logged and the
                                    // label is left as it is.
                                    JSONObject data = _result.getJSONObject("data");
                                    String errorMessage = data.getString("message");
                                    Log.i(debugTag, errorMessage);
                                }
                            } catch (Exception e) {
                                // Missing keys or malformed JSON throw inside the posted block and
                                // are only printed.
                                e.printStackTrace();
                            }
                        });
                    } else {
                        Log.i(debugTag, "nothing");
                    }
                }

                @Override
                public void onErrorResponse(String volleyError) {
                    Log.i(debugTag, "error: " + volleyError);
                }
            }, hashMap, "https://backend.example/ios//getuserinfo");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(R.style.dialog_slide_animation);
            // Runs in onStart, once the dialog window exists, so the window can fill the screen
            // and use the slide animation.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
