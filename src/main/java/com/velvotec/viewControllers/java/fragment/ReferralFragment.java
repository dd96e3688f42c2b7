/*
 * Fetches the signed-in user's referral info and shows the code, how many times it has been used
 * and a rank, with buttons to copy or share the code. The request starts in onViewCreated, and its
 * reply is handled through AppClass's handler. Only a status of 200 fills the view through
 * setData. Until then isDataOk stays false, and both buttons do nothing. The main app bars are
 * hidden on each resume.
 */
package com.velvotec.viewControllers.java.fragment;

import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velvotec.AppClass;
import com.velvotec.Deligates.VolleyCallback;
import com.velvotec.R;
import com.velvotec.data.local.sharedPreference.UserLocalStore;
import com.velvotec.databinding.FragmentReferralBinding;
import com.velvotec.domain.models.ReferralDataModel;
import com.velvotec.viewControllers.kotlin.activity.MainActivity;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class ReferralFragment extends Fragment {

    private static final String TAG = "ReferralFragment";

    private FragmentReferralBinding binding;
    private UserLocalStore userLocalStore;
    /**
     * Created in onCreate and used to map the result object onto ReferralDataModel.
     */
    private Gson gson = null;

    /**
     * Set by setData. Copy and share act only after it is true.
     */
    private boolean isDataOk = false;

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires the host to be MainActivity. Both bars are hidden here, the reverse of
        // what the posts screen does on resume.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).findViewById(R.id.app_bar_main_include).setVisibility(View.GONE);
            ((MainActivity) getActivity()).findViewById(R.id.layout_appbar_coimex).setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext is non-null in onCreate because the fragment is attached by then.
        userLocalStore = new UserLocalStore(getContext());
        gson = new Gson();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_referral, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts once the view exists, so setData fills the current binding.
        getReferralData();


        binding.copy.setOnClickListener(v -> {
            if (isDataOk) {
                animateCopyButton();
                copyReferralCode();
            }
        });


        binding.share.setOnClickListener(view1 -> {
            if (isDataOk) {
                animateShareButton();
                share();
            }
        });
    }

    private void animateShareButton() {
        // Stretches the share button horizontally from 1.0 to 1.1 over 250 ms, then plays back
        // once in reverse, so the bounce takes 500 ms and ends at 1.0.
        ValueAnimator shareAnimator = ValueAnimator.ofFloat(1.0f, 1.1f);
        shareAnimator.addUpdateListener((ValueAnimator animation) -> {
            float p = (float) animation.getAnimatedValue();
            binding.share.setScaleX(p);
        });

        shareAnimator.setDuration(250);
        shareAnimator.setInterpolator(new LinearInterpolator());
        shareAnimator.setRepeatCount(1);
        shareAnimator.setRepeatMode(ValueAnimator.REVERSE);
        shareAnimator.start();
    }

    private void share() {
        if (getContext() == null) return;
        // A null or empty text means there is no code to share, so no chooser is opened.
        if (binding.referralCode.getText() == null || binding.referralCode.getText().length() == 0) return;
        String referralCode = binding.referralCode.getText().toString();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The code fills the format argument of the shareReferralCodeText string resource.
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareReferralCodeText, referralCode));
        sendIntent.setType("text/plain");

        Intent shareIntent = Intent.createChooser(sendIntent, getResources().getText(R.string.shareReferralCode));
        // The chooser offers every app that accepts plain text.
        getContext().startActivity(shareIntent);
    }

    private void copyReferralCode() {
        if (getContext() == null) return;
        // A null or empty text counts as no code.
        if (binding.referralCode.getText() == null || binding.referralCode.getText().length() == 0) {
            Toast.makeText(getContext(),
                    getString(R.string.youDontHaveReferralCode),
                    Toast.LENGTH_LONG).show();
            return;
        }
        ClipboardManager clipboard =
                (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label is the yourReferralCode string, and its text is the code shown on
        // screen.
        ClipData clip = ClipData.newPlainText(getString(R.string.yourReferralCode),
                binding.referralCode.getText().toString());
        clipboard.setPrimaryClip(clip);

        Toast.makeText(getContext(),
                getString(R.string.referralCodeCopied),
                Toast.LENGTH_LONG).show();
    }

    private void animateCopyButton() {
        // Scales the copy button on both axes from 0.5 to 0.6 and back, 500 ms in total, so it
        // ends at half size.
        ValueAnimator copyAnimator = ValueAnimator.ofFloat(0.5f, 0.6f);
        copyAnimator.addUpdateListener((ValueAnimator animation) -> {
            float p = (float) animation.getAnimatedValue();
            binding.copy.setScaleX(p);
            binding.copy.setScaleY(p);
        });

        copyAnimator.setDuration(250);
        copyAnimator.setInterpolator(new LinearInterpolator());
        copyAnimator.setRepeatCount(1);
        copyAnimator.setRepeatMode(ValueAnimator.REVERSE);
        copyAnimator.start();
    }

    private void getReferralData() {
        HashMap<String, String> params = new HashMap<>();
        // The stored token is the only parameter.
        params.put("token", userLocalStore.getUserToken());
        Log.d(TAG, "getReferralData");
        AppClass.Companion.getFromServer(new VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                if (!"".equals(result)) {
                    AppClass.Companion.getHandler().post(() -> {
                        try {
                            JSONObject _result = new JSONObject(result);
                            Log.d(TAG, "getReferralData result: " + _result);
                            // getInt throws if status is absent, and that ends in the catch below.
                            int status = _result.getInt("status");
                            if (status == 200) {
                                // On 200 the payload is under result. Other statuses read
                                // data.message instead.
                                JSONObject data = _result.getJSONObject("result");
                                ReferralDataModel referralDataModel = gson.fromJson(data.toString(), ReferralDataModel.class);
                                setData(referralDataModel);
                            } else {
                                JSONObject data = _result.getJSONObject("data");
                                String errorMessage = data.getString("message");
                                Log.d(TAG, "getReferralData error: " + errorMessage);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                } else {
                    Log.i(TAG, "nothing");
                }
            }

            @Override
            public void onErrorResponse(String error) {
                Log.i(TAG, "error: " + error);
            }
        }, params, "https://backend.example/api/v3//auth/reference-info");
    }

    private void setData(ReferralDataModel referralDataModel) {
        // Setting the flag first enables the copy and share buttons.
        isDataOk = true;
        binding.loading.setVisibility(View.GONE);
        binding.referralCode.setVisibility(View.VISIBLE);
        binding.referralCode.setText(referralDataModel.getCode());
        // The usage count is shown as a plain number.
        binding.codeUsageCountValue.setText(String.valueOf(referralDataModel.getTotal()));
        // The rank gets a prefix, so a rank of 10 shows as > 10.
        binding.rankValue.setText("> " + referralDataModel.getRank());
    }

}
