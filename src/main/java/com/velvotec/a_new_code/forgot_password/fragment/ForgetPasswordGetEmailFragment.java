/*
 * First step of password recovery: checks the typed email locally, asks the shared
 * ForgotPasswordViewModel to send a recovery code, then reacts to the server's JSON reply. The
 * view model is scoped to the activity, so the user_id saved here is still there for the reset
 * fragment reached by navigation. Loading state is handed to the activity overlay in onResume,
 * after onCreateView has set viewModel.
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.velvotec.R;
import com.velvotec.a_new_code.forgot_password.activity.ForgetPasswordActivity;
import com.velvotec.a_new_code.forgot_password.view_model.ForgotPasswordViewModel;
import com.velvotec.databinding.FragmentForgetPasswordGetEmailBinding;
import com.velvotec.utils.CoimexGeneralUtils;

import org.json.JSONException;

/**
 * The Fragment to Get User Email.
 */
public class ForgetPasswordGetEmailFragment extends Fragment {
    private static final String TAG = "ForgetPasswordGetEmailFragment";
    private FragmentForgetPasswordGetEmailBinding binding;
    private ForgotPasswordViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Each resume points the activity overlay at this view model's loading LiveData; the cast
        // requires ForgetPasswordActivity as host.
        super.onResume();
        ((ForgetPasswordActivity) requireActivity()).setProgressBarObserver(viewModel.getProgressBarStatus());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentForgetPasswordGetEmailBinding.inflate(inflater, container, false);
        // With requireActivity as owner, this is the same instance the validate-and-reset fragment
        // receives.
        viewModel = new ViewModelProvider(requireActivity()).get(ForgotPasswordViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and added again when it is recreated.
        Observer(viewModel);
        binding.requestCodeButton.setOnClickListener(v -> {
            // Emptiness is checked before format, so a blank field gets the enterEmailAddress
            // message rather than the invalid-address one. The request call takes no argument, so
            // the email it sends comes from view model state.
            if (binding.forgetPassGetEmailInputEditText.getText() != null && !binding.forgetPassGetEmailInputEditText.getText().toString().isEmpty()) {
                if (CoimexGeneralUtils.Validator.isValidEmail(binding.forgetPassGetEmailInputEditText.getText().toString())) {
                    viewModel.sendForgotPasswordRecoveryCode();
                } else {
                    binding.forgetPassGetEmailInputEditText.setError(getString(R.string.enterValidEmailAddress));
                    Toast.makeText(getContext(), getString(R.string.enterValidEmailAddress), Toast.LENGTH_LONG).show();
                }
            } else {
                binding.forgetPassGetEmailInputEditText.setError(getString(R.string.enterEmailAddress));
                Toast.makeText(getContext(), getString(R.string.enterEmailAddress), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void Observer(ForgotPasswordViewModel viewModel) {
        viewModel.getResponse().observe(getViewLifecycleOwner(), jsonObject -> {
            if (jsonObject != null) {
                try {
                    // Success needs isSuccess true and a non-empty data.user_id. A missing data
                    // object or key throws JSONException, which is only printed, so the user sees
                    // no message.
                    if (jsonObject.getBoolean("isSuccess") && !jsonObject.getJSONObject("data").getString("user_id").isEmpty()) {
                        viewModel.userId = jsonObject.getJSONObject("data").getString("user_id");
                        Log.i(TAG, "Observer: " + viewModel.userId);
                        // Called before navigating because LiveData hands its latest value to each
                        // newly active observer, and the next fragment observes the same
                        // getResponse.
                        viewModel.nullResponseData();
                        Navigation.findNavController(binding.getRoot()).navigate(R.id.action_forgetPasswordGetEmailFragment_to_forgetPasswordValidateAndResetFragment);
                    } else if (jsonObject.getJSONObject("data").getString("message").equalsIgnoreCase("No_User_Found_With_This_Email")) {
                        Toast.makeText(requireContext(), R.string.noUserFoundWithThisEmail, Toast.LENGTH_LONG).show();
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
}
