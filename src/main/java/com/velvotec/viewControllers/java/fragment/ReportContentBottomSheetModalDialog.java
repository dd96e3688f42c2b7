/*
 * Shows a bottom sheet where the user picks a reason to report one article or post as spam. The
 * content type, content id and an optional reasons list come in through the fragment arguments. If
 * the list is empty, the reasons are fetched from the server with the user's token and then shown
 * in a collapsible list. A tap on the fixed spam row or on any listed reason goes through report,
 * which picks the endpoint from the content type. On a successful reply it shows a confirmation
 * dialog and closes the sheet.
 */
package com.velvotec.viewControllers.java.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvotec.AppClass;
import com.velvotec.Deligates.VolleyCallback;
import com.velvotec.R;
import com.velvotec.data.local.sharedPreference.UserLocalStore;
import com.velvotec.databinding.FragmentReportContentBottomSheetDialogBinding;
import com.velvotec.viewControllers.java.adapter.ReportReasonsRecyclerViewAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportContentBottomSheetModalDialog extends BottomSheetDialogFragment {

    private static final String ARG_PARAM_CONTENT_TYPE = "contentType";
    private static final String ARG_PARAM_CONTENT_ID = "contentId";
    private static final String ARG_PARAM_REASONS_LIST = "reasonsList";

    private ReportReasonsRecyclerViewAdapter adapter;
    /**
     * Holds the state from before a tap while collapseList or expandList runs, and the new state
     * by the time animateIcon reads it.
     */
    private boolean isReasonsSectionExpanded = false;

    private String contentType;
    private String contentId;
    /**
     * Never null after onCreate; fetched reasons are appended to this same list, and the adapter
     * is given this reference.
     */
    private ArrayList<String> reasonsList;
    private UserLocalStore userLocalStore;

    private FragmentReportContentBottomSheetDialogBinding binding;

    public static final String TAG = "ReportContentBottomSheetModalDialog";

    /**
     * param1 is the content type, which report matches case-insensitively against "article" or
     * "post"; param2 is that content's id; param3 may be null or empty, in which case the reasons
     * are fetched instead.
     */
    public static ReportContentBottomSheetModalDialog newInstance(String param1, String param2, ArrayList<String> param3) {
        ReportContentBottomSheetModalDialog fragment = new ReportContentBottomSheetModalDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_CONTENT_TYPE, param1);
        args.putString(ARG_PARAM_CONTENT_ID, param2);
        args.putStringArrayList(ARG_PARAM_REASONS_LIST, param3);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style is set here in onCreate, before the dialog is created from it in the fragment
        // lifecycle.
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);

        if (getArguments() != null) {
            contentType = getArguments().getString(ARG_PARAM_CONTENT_TYPE);
            contentId = getArguments().getString(ARG_PARAM_CONTENT_ID);
            reasonsList = getArguments().getStringArrayList(ARG_PARAM_REASONS_LIST);
        }
        // Falls back to an empty list so the size check in onViewCreated and the appends after a
        // fetch have a list to work on.
        if (reasonsList == null) reasonsList = new ArrayList<>();

        userLocalStore = new UserLocalStore(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The transparent window background lets the sheet's own layout show through; the status
        // bar calls are guarded by API level because those window APIs only exist from KitKat and
        // Lollipop on.
        if (getDialog() != null && getDialog().getWindow() != null){
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                getDialog().getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        FragmentReportContentBottomSheetDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_content_bottom_sheet_dialog, container, false);
        // Stored in the field because every later method reaches its views through this binding.
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The spam row sends its fixed reason straight to report and needs no entry in the reasons
        // list.
        binding.reportReasonSpam.setOnClickListener(view1 -> report("It's spam"));

        binding.close.setOnClickListener(view1 -> {
            if (getDialog() != null) getDialog().dismiss();
        });

        // Reasons passed in through the arguments are shown at once; an empty list triggers the
        // server fetch, which fills the list and builds the recycler view when the reply arrives.
        if (reasonsList != null && reasonsList.size() > 0){
            setReasonsRecyclerView();
        }else getReportSpanReasons();

        // The animation is chosen from the current flag, the flag is flipped next, and animateIcon
        // then reads the flipped value, so this order must stay as it is.
        binding.reportOtherReasonsTitle.setOnClickListener( v -> {
            if (isReasonsSectionExpanded) collapseList();
            else expandList();
            isReasonsSectionExpanded = !isReasonsSectionExpanded;
            animateIcon();
        });
    }

    /**
     * Shrinks the list from its current measured height to 0 and marks it GONE only once the
     * animation ends, so it stays visible while it shrinks.
     */
    private void collapseList() {
        final int height = binding.reasonsRecyclerView.getMeasuredHeight();
        ValueAnimator valueAnimator;
        valueAnimator = heightAnimator(binding.reasonsRecyclerView, height, 0);

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.reasonsRecyclerView.setVisibility(View.GONE);
            }

            @Override public void onAnimationCancel(Animator animation) {}

            @Override public void onAnimationRepeat(Animator animation) {}
        });
        valueAnimator.start();

    }

    private void expandList() {
        // Measuring at the parent's exact width with no height limit gives the full content height
        // even while the list is GONE; for example, a 1080 px wide parent and rows that measure
        // 600 px give an animation from 0 to 600.
        int parentWidth = ((View) binding.reasonsRecyclerView.getParent()).getWidth();
        binding.reasonsRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        final int height = binding.reasonsRecyclerView.getMeasuredHeight();

        // Height is set to 0 before the view turns VISIBLE at animation start, so the list does
        // not flash at full height for a frame.
        binding.reasonsRecyclerView.getLayoutParams().height = 0;

        ValueAnimator valueAnimator = heightAnimator(binding.reasonsRecyclerView, 0, height);

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.reasonsRecyclerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Going back to WRAP_CONTENT at the end lets the list resize on its own later
                // instead of staying fixed at the last animated pixel height.
                binding.reasonsRecyclerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            @Override public void onAnimationCancel(Animator animation) { }

            @Override public void onAnimationRepeat(Animator animation) { }
        });
        valueAnimator.start();
    }

    /**
     * Builds but does not start a 500 ms accelerating animation that writes each value into the
     * view's layout height and asks for a new layout; callers add their listeners and start it.
     */
    private ValueAnimator heightAnimator(View view, int beginHeight, int height) {
        ValueAnimator animation = ValueAnimator.ofInt(beginHeight, height);
        animation.addUpdateListener(animation1 -> {
            int i = (int) animation1.getAnimatedValue();
            view.getLayoutParams().height = i;
            view.requestLayout();
        });
        animation.setDuration(500);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    /**
     * Reads the flag after it was flipped: expanding turns the icon from 0 to -180 degrees,
     * collapsing from 180 to 360, so each run starts where the last one left the icon visually
     * (-180 looks the same as 180, and 360 the same as 0).
     */
    private void animateIcon() {
        ValueAnimator animation;
        if (isReasonsSectionExpanded) animation = ValueAnimator.ofFloat(0, -180);
        else animation = ValueAnimator.ofFloat(180, 360);

        animation.addUpdateListener(animation1 -> {
            float i = (float) animation1.getAnimatedValue();
            binding.reportOtherReasonsTitleIcon.setRotation(i);
        });
        animation.setDuration(300);
        animation.setInterpolator(new LinearInterpolator());
        animation.start();
    }

    /**
     * Sends only the user token; on an isSuccess reply each string in the "data" array is appended
     * to reasonsList before the recycler view is built, and on a failed reply the message inside
     * the "data" object is shown as a toast.
     */
    private void getReportSpanReasons() {

        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("token", userLocalStore.getUserToken());

            // Logs only the key names, so the token value stays out of the log.
            Log.i(TAG, "spam-reason data: " +  map.keySet());
            AppClass.Companion.getFromServer(new VolleyCallback() {
                @Override
                public void onSuccess(String resultString) {

                    // An empty reply only logs; parsing runs in a task posted to the app's
                    // handler, and any parse error is printed rather than thrown.
                    if (!"".equals(resultString)) AppClass.Companion.getHandler().post(() -> {
                        try {
                            JSONObject jsonResult = new JSONObject(resultString);

                            Log.d(TAG, "spam-reason result: " + resultString);

                            if (jsonResult.getBoolean("isSuccess")) {

                                JSONArray result = jsonResult.getJSONArray("data");

                                // An empty array leaves the list empty and sets no adapter.
                                if (result.length() > 0) {
                                    for (int i = 0; i < result.length(); i++) {
                                        String reason = result.getString(i);
                                        reasonsList.add(reason);
                                    }

                                    setReasonsRecyclerView();
                                }
                            }
                            else {
                                JSONObject data = jsonResult.getJSONObject("data");
                                String message = data.getString("message");
                                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                            }
                        }catch (Exception e){e.printStackTrace();}
                    });
                    else {
                        Log.i(TAG, "nothing");
                    }
                }

                @Override
                public void onErrorResponse(String result) {
                    Log.i(TAG, "error: " + result);
                }

            }, map, "https://app.example/api/v2/app/spam-reason");

        }catch (Exception e){e.printStackTrace();}
    }

    private void setReasonsRecyclerView() {
        binding.reasonsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Passing report as the click callback means a tapped reason is sent exactly like the
        // fixed spam reason.
        adapter = new ReportReasonsRecyclerViewAdapter(getContext(), reasonsList, this::report);
        binding.reasonsRecyclerView.setAdapter(adapter);
    }

    private void report(String reason) {
        String url;

        // Both the type and the id must be non-empty; otherwise the user sees the generic error
        // toast and nothing is sent.
        if (contentType == null || contentType.isEmpty() || contentId == null || contentId.isEmpty()) {
            Toast.makeText(getContext(), getString(R.string.unknownError), Toast.LENGTH_LONG).show();
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("token", userLocalStore.getUserToken());
        map.put("reason", reason);

        // Only "article" and "post" map to an id key and an endpoint; any other type returns
        // silently with no request and no message.
        if (contentType.equalsIgnoreCase("article")) {
            map.put("article_id", contentId);
            url = "https://app.example/api/v2/app//article-spam";
        }
        else if (contentType.equalsIgnoreCase("post")) {
            Log.d(TAG, "report: post id = " + contentId);
            map.put("post_id", contentId);
            url = "https://app.example/api/v2/app//post-spam";
        }
        else return;

        try {
            HashMap<String, String> map2 = new HashMap<>();
            // The whole request, token included, is encoded as one JSON string under the key "0",
            // and that one-entry map is what is sent.
            map2.put("0", new JSONObject(map).toString());

            Log.i(TAG, "report spam " + contentType + " data: " +  map.keySet());
            AppClass.Companion.sendToServer(new VolleyCallback() {
                @Override
                public void onSuccess(String resultString) {

                    if (!"".equals(resultString)) AppClass.Companion.getHandler().post(() -> {
                        try {
                            JSONObject jsonResult = new JSONObject(resultString);

                            Log.d(TAG, "report spam " + contentType + " result:" + resultString);

                            // The confirmation dialog is built before the sheet is dismissed,
                            // using this fragment's context and inflater.
                            if (jsonResult.getBoolean("isSuccess")) {
                                Toast.makeText(getContext(), "report spam " + contentType + " successful", Toast.LENGTH_LONG).show();
                                showSuccessfulReportDialog();
                                dismiss();
                            }
                            else {
                                JSONObject data = jsonResult.getJSONObject("data");
                                String message = data.getString("message");
                                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                            }
                        }catch (Exception e){e.printStackTrace();}
                    });
                    else {
                        Log.i(TAG, "nothing");
                    }
                }

                @Override
                public void onErrorResponse(String result) {
                    Log.i(TAG, "error: " + result);
                }

            }, map2, url);

        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Shows a result dialog with a transparent window whose done view closes it; the key listener
     * returns true for the back key, which consumes it, so back does not close the dialog even
     * though it is cancelable.
     */
    private void showSuccessfulReportDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        View messageView = getLayoutInflater().inflate(R.layout.report_spam_result_dialog_content, null);
        TextView done = messageView.findViewById(R.id.done);

        builder.setView(messageView);
        AlertDialog alertDialog = builder.create();

        alertDialog.setCancelable(true);
        // The no-title feature is requested while the dialog is created but not yet shown.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        done.setOnClickListener(v -> alertDialog.dismiss());

        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));

        alertDialog.setOnShowListener(dialog -> {});

        alertDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        alertDialog.show();
    }
}
