/*
 * Hosts the forgot-password navigation graph and owns a full-screen progress overlay that the
 * active fragment drives. Fragments call setProgressBarObserver from onResume with their view
 * model's loading LiveData. While that value is true, the overlay shows, the window ignores
 * touches and the soft keyboard is closed.
 */
package com.velvotec.a_new_code.forgot_password.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.velvotec.R;
import com.velvotec.a_new_code.forgot_password.fragment.ForgetPasswordGetEmailFragment;
import com.velvotec.a_new_code.forgot_password.fragment.ForgetPasswordValidateAndResetFragment;
import com.velvotec.databinding.ActivityForgetPasswordBinding;

/**
 * The Main Activity for ForgetPassword Screen
 */
public class ForgetPasswordActivity extends AppCompatActivity {
    private ActivityForgetPasswordBinding binding;
    private NavHostFragment navHostFragment;
    //    Fragments
    private ForgetPasswordGetEmailFragment getEmailFragment;
    private ForgetPasswordValidateAndResetFragment validateAndResetFragment;
    private LiveData<Boolean> observedLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
//        Init the NavGraph Host
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.forgot_password_nav_host_fragment);
    }

    public void setProgressBarObserver(LiveData<Boolean> isLoading) {
        // Drops the observers on the LiveData passed before, so only the newest source controls
        // the overlay; if the same LiveData comes again, its old observer is removed first and
        // callbacks are not doubled.
        if (observedLoading != null) {
            observedLoading.removeObservers(ForgetPasswordActivity.this);
        }
        observedLoading = isLoading;
        isLoading.observe(ForgetPasswordActivity.this, isLoading1 -> {
            // A null value leaves the overlay and the touch state as they are.
            if (isLoading1 != null) {
                binding.progressBarRootLayout.setVisibility(isLoading1 ? View.VISIBLE : View.INVISIBLE);
                if (isLoading1) {
                    // Blocking touches on the whole window while a request runs keeps buttons from
                    // being tapped again; the flag is cleared when loading turns false.
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    final InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
                } else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            }
        });
    }
}
