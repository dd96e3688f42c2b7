/*
 * Second step of password recovery: checks the verification code and new password fields locally,
 * then asks the activity-scoped ForgotPasswordViewModel, shared with the email step, to reset the
 * password. The server's JSON reply arrives on that view model's response LiveData. A verified
 * reply opens a dialog whose OK button closes the whole activity, and other replies give a toast.
 * The loading overlay is handed to the activity in onResume, and the resend button reuses the
 * first step's request.
 */
package com.velvotec.a_new_code.forgot_password.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velvotec.AppClass;
import com.velvotec.Deligates.VolleyCallback;
import com.velvotec.R;
import com.velvotec.a_new_code.forgot_password.activity.ForgetPasswordActivity;
import com.velvotec.a_new_code.forgot_password.view_model.ForgotPasswordViewModel;
import com.velvotec.databinding.FragmentForgetPasswordValidateAndResetBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Validate the confirmation code and reset the password
 */
public class ForgetPasswordValidateAndResetFragment extends Fragment {
    private static final String TAG = "ForgetPasswordValidateAndResetFragment";
    private static final String ARG_PARAM_Email = "email";
    private static final String ARG_PARAM_USER_ID = "userId";
    private OnValidateEmailAndResetPasswordPageUserInteraction callback;
    private ForgotPasswordViewModel viewModel;
    private String email;
    private String userId;
    private FragmentForgetPasswordValidateAndResetBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Each resume points the activity overlay at this view model's loading LiveData, replacing
        // the one the email step registered.
        super.onResume();
        ((ForgetPasswordActivity) requireActivity()).setProgressBarObserver(viewModel.getProgressBarStatus());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentForgetPasswordValidateAndResetBinding.inflate(inflater, container, false);
        // With requireActivity as owner, this returns the instance the email fragment filled in,
        // including its userId.
        viewModel = new ViewModelProvider(requireActivity()).get(ForgotPasswordViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are set up again when it is recreated.
        Observer(viewModel);
        binding.resendCode.setOnClickListener(v -> {
            // Sends the same request as the first screen; its reply comes back on the shared
            // getResponse LiveData and is handled by this fragment's observer below.
            viewModel.sendForgotPasswordRecoveryCode();
        });
        binding.changePasswordButton.setOnClickListener(v -> {
            // Checks run top to bottom and stop at the first failure, so each tap reports only one
            // problem. The code must be exactly 6 characters: "12345" or "1234567" fail, and only
            // a toast is shown, with no error mark on the field.
            if (binding.verificationCode.getText() != null && !binding.verificationCode.getText().toString().isEmpty() && binding.verificationCode.getText().toString().length() == 6) {
                if (binding.forgetPassNewPasswordInputEditText.getText() != null && !binding.forgetPassNewPasswordInputEditText.getText().toString().isEmpty()) {
                    // The new password needs at least 7 characters: "abcdef" (6) is rejected and
                    // "abcdefg" (7) passes.
                    if (binding.forgetPassNewPasswordInputEditText.getText().toString().length() >= 7) {
                        if (binding.forgetPassNewPasswordRepeatInputEditText.getText() != null && !binding.forgetPassNewPasswordRepeatInputEditText.getText().toString().isEmpty()) {
                            // The comparison is exact and case-sensitive, so "Secret1" and
                            // "secret1" do not match.
                            if ((binding.forgetPassNewPasswordRepeatInputEditText.getText()).toString().equals(binding.forgetPassNewPasswordInputEditText.getText().toString())) {
                                // Takes no arguments, so the values sent come from view model
                                // state, not from the strings read in these checks.
                                viewModel.sendResetPasswordRequest();
                            } else {
                                binding.forgetPassNewPasswordRepeatInputEditText.setError(getString(R.string.newPasswordAndConfirmationNotMatch));
                                Toast.makeText(getContext(), getString(R.string.newPasswordAndConfirmationNotMatch), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            binding.forgetPassNewPasswordRepeatInputEditText.setError(getString(R.string.enterNewPasswordConfirmation));
                            Toast.makeText(getContext(), getString(R.string.enterNewPasswordConfirmation), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        binding.forgetPassNewPasswordInputEditText.setError(getString(R.string.passwordAtLeast7Charachter));
                        Toast.makeText(getContext(), getString(R.string.passwordAtLeast7Charachter), Toast.LENGTH_LONG).show();
                    }
                } else {
                    binding.forgetPassNewPasswordInputEditText.setError(getString(R.string.enterNewPassword));
                    Toast.makeText(getContext(), getString(R.string.enterNewPassword), Toast.LENGTH_LONG).show();
                }
            } else
                Toast.makeText(getContext(), getString(R.string.enterConfirmationCode), Toast.LENGTH_LONG).show();
        });
    }

    private void Observer(ForgotPasswordViewModel viewModel) {
        viewModel.getResponse().observe(getViewLifecycleOwner(), jsonObject -> {
            if (jsonObject != null) {
                try {
                    // Success needs isSuccess true and data.message equal to User_Verified,
                    // ignoring case; the dialog's OK button finishes the activity and ends the
                    // flow.
                    if (jsonObject.getBoolean("isSuccess") && jsonObject.getJSONObject("data").getString("message").equalsIgnoreCase("User_Verified")) {
                        new MaterialAlertDialogBuilder(requireContext()).setTitle("Reset Password").setMessage("Password successfully changed.").setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.list_view_background, null)).setPositiveButton("Ok", (dialog1, which) -> {
                            dialog1.dismiss();
                            requireActivity().finish();
                        }).create().show();
                    } else if (jsonObject.getJSONObject("data").getString("message").equalsIgnoreCase("Token_Is_Not_Valid")) {
                        Toast.makeText(requireContext(), R.string.confirmationCodeIsNotCorrect, Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(requireContext(), "Problem With Server", Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        viewModel.getResponseError().observe(getViewLifecycleOwner(), isError -> {
            // Only true shows the toast; null and false are ignored.
            if (isError != null && isError) {
                Toast.makeText(requireContext(), "Problem With Server", Toast.LENGTH_LONG).show();
                viewModel.nullResponseData();
            }
        });

    }

    private void resetPassword(final String userId, final String pin, final String password) {
        binding.changePasswordButtonSpinKit.setVisibility(View.VISIBLE);
        binding.changePasswordButtonText.setVisibility(View.GONE);
        HashMap<String, String> params = new HashMap<>();
        try {
            Map<String, String> requestBody = new HashMap<>();
            requestBody.put("user_id", userId);
            requestBody.put("pin", pin);
            requestBody.put("password", password);

            params.put("0", new JSONObject(requestBody).toString());

            AppClass.Companion.sendToServer(new VolleyCallback() {
                @Override
                public void onSuccess(String response) {
                    binding.changePasswordButtonSpinKit.setVisibility(View.GONE);
                    binding.changePasswordButtonText.setVisibility(View.VISIBLE);
                    if (!"".equals(response)) {
                        AppClass.Companion.getHandler().post(() -> {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                final boolean isSuccess = jsonObject.getBoolean("isSuccess");
                                JSONObject data = jsonObject.getJSONObject("data");
                                if (isSuccess) {
                                    Log.d(TAG, "requestRecoveryCode - onSuccess: isSuccess - " + data);
                                    callback.onResetPasswordComplete();
                                } else {
                                    Log.d(TAG, "requestRecoveryCode - onSuccess: Not isSuccess - " + data);
                                    String message = data.getString("message");
                                    if (message.equalsIgnoreCase("Token_Is_Not_Valid"))
                                        message = getString(R.string.confirmationCodeIsNotCorrect);
                                    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }

                }

                @Override
                public void onErrorResponse(String errorMessage) {

                }
            }, params, "https://app-host.example/ios//reset-password");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCallback(OnValidateEmailAndResetPasswordPageUserInteraction callback) {
    }

    public interface OnValidateEmailAndResetPasswordPageUserInteraction {
        void onResendCodeButtonClicked(String userEmail);

        void onResetPasswordComplete();

    }
}
