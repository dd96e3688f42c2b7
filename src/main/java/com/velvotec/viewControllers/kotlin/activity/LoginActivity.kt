/*
 * Signs a user in: the form's email and password are checked locally and handed to
 * LoginActivityVM, and the activity reacts through two LiveData observers registered in onCreate.
 * statusServer drives the blocking progress dialog and error reporting, while response carries the
 * login result. A 200 response with a result is written to UserLocalStore, and then MainActivity
 * replaces the whole task. The other two buttons open the password reset screen or an external
 * registration page through an implicit view intent. The observers use viewModel and dialog, so
 * both are created in onCreate before the observers are registered.
 */
package com.velvotec.viewControllers.kotlin.activity

import android.app.ActivityOptions
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.velvotec.R
import com.velvotec.Service.FCMHandler
import com.velvotec.a_new_code.forgot_password.activity.ForgetPasswordActivity
import com.velvotec.data.CheckResponseErrors
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.databinding.ActivityLoginBinding
import com.velvotec.domain.models.api.ApiResponseKotlin
import com.velvotec.domain.models.api.user.login.ResultLogin
import com.velvotec.utils.FreshChatUtils
import com.velvotec.utils.KeyboardUtils
import com.velvotec.utils.enumClasses.CheckEditText
import com.velvotec.utils.enumClasses.CurrentStatus
import com.velvotec.viewModel.activity.LoginActivityVM
import com.freshchat.consumer.sdk.Freshchat

class LoginActivity : AppCompatActivity() {
    /**
     * Progress dialog shown while statusServer is LOADING and cancelled on any other status.
     */
    private lateinit var dialog: ProgressDialog
    private lateinit var viewModel: LoginActivityVM
    private lateinit var binding: ActivityLoginBinding

    companion object {
        private val TAG = "LoginActivity"
        /**
         * Shared across instances and reassigned on every onCreate. cacheAllUserData writes
         * through its own fresh instances rather than this one.
         */
        var userLocalStore: UserLocalStore? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Scoped to this activity, so the same view model and its LiveData survive configuration
        // changes.
        viewModel = ViewModelProvider(this)[LoginActivityVM::class.java]
        userLocalStore = UserLocalStore(this)
        dialog = ProgressDialog(this)
        dialog.setMessage(resources.getString(R.string.dialog_please_waite_text))
        // Not cancelable, so the user cannot dismiss it with back or an outside tap while a
        // request runs.
        dialog.setCancelable(false)

        // Focus is cleared and the keyboard hidden first. validationForm then either shows one
        // field error or starts the request.
        binding.loginBtnLogin.setOnClickListener {
            it.clearFocus()
            KeyboardUtils.hideKeyboard(this)
            validationForm()
        }

        binding.loginBtnForgotYourPassword.setOnClickListener {
            it.clearFocus()
            KeyboardUtils.hideKeyboard(this)
            // Fade in and out animation bundle passed along with startActivity.
            val options = ActivityOptions.makeCustomAnimation(
                applicationContext, R.anim.fade_in, R.anim.fade_out
            )
            startActivity(Intent(this@LoginActivity, ForgetPasswordActivity::class.java), options.toBundle())
        }

        binding.loginBtnBecomeAMember.setOnClickListener {
            it.clearFocus()
            KeyboardUtils.hideKeyboard(this)
            // Implicit intent, so any app that handles an https view action may open the
            // registration page.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://app.memberportal.example/auth/register")
            ContextCompat.startActivity(this@LoginActivity, intent, null)
        }

        // Null statuses are ignored. LOADING shows the dialog and DONE cancels it. Any other
        // status cancels it and passes the status to CheckResponseErrors.
        viewModel.statusServer.observe(this) { status: CurrentStatus? ->
            if (status != null) {
                when (status) {
                    CurrentStatus.LOADING -> dialog.show()
                    CurrentStatus.DONE -> dialog.cancel()
                    else -> {
                        dialog.cancel()
                        CheckResponseErrors.checkStatusForErrors(this, status)
                    }
                }
            }
        }

        // Every non-null response is logged, but only status 200 with a non-null result leads to
        // caching and navigation.
        viewModel.response.observe(this) { apiResponse: ApiResponseKotlin<ResultLogin?>? ->
            if (apiResponse != null) {
                Log.e(TAG + "result", apiResponse.status.toString())
                if (apiResponse.status == 200) {
                    val result = apiResponse.result
                    if (result != null) {
                        cacheAllUserData(result)
                        // A null user makes both flags false, so no extra is added.
                        val fromWeb = result.user?.isFromWeb ?: false
                        val firstLoginWithApp = result.user?.isFirstLoginWithApp ?: false
                        val options = ActivityOptions.makeCustomAnimation(
                            applicationContext, R.anim.fade_in, R.anim.fade_out
                        )
                        val intent = Intent(this@LoginActivity, MainActivity::class.java)
                        // The extra is set only when both flags are true. For example, fromWeb
                        // true with firstLoginWithApp false sends no extra.
                        if (fromWeb && firstLoginWithApp) {
                            intent.putExtra("firstLoginAndFromWeb", true)
                        }
                        startActivity(intent, options.toBundle())
                        // finishAffinity closes this activity and those below it in the task, so
                        // back from MainActivity does not return to login.
                        finishAffinity()
                    }
                }
            }
        }
    }

    /**
     * Persists the login. It sets the logged-in flag and stores the result with the form's
     * password. It calls FreshChatUtils.sendSilentMessage only when freshchatId is null or empty,
     * which includes a null user. Then it calls FCMHandler().enableFCM().
     */
    private fun cacheAllUserData(result: ResultLogin){
        val userLocalStore = UserLocalStore(this)
        userLocalStore.userLoggedIn = true
        val userLocalStore1 = UserLocalStore(this)
        // The password is read again from the field and trimmed the same way as in validationForm.
        userLocalStore1.storeUserData(result, binding.loginPasswordEdit.text.toString().trim())
        if (result.user?.freshchatId.isNullOrEmpty()) {
            FreshChatUtils.sendSilentMessage(this)
        }
        FCMHandler().enableFCM()
    }


    private fun freshChatConfig(result: ResultLogin) {
        val freshListUser = Freshchat.getInstance(applicationContext).user
        freshListUser.firstName = result.user?.name
        freshListUser.lastName = result.user?.lastname
        freshListUser.email = result.user?.mail
        freshListUser.setPhone("", result.user?.phone)
        Freshchat.getInstance(applicationContext).setUser(freshListUser)
        val properties = HashMap<String, String>()
        properties["id"] = result.user?.id.toString()
        properties["first_name"] = result.user?.name.toString()
        properties["last_name "] = result.user?.lastname.toString()
        properties["profileType"] = result.user?.profileType.toString()
        Freshchat.getInstance(applicationContext).setUserProperties(properties)
        if (result.user!!.freshchatId.isNullOrEmpty())
            Freshchat.getInstance(applicationContext).identifyUser(result.user!!.id!!, null)
        else Freshchat.getInstance(applicationContext).identifyUser(result.user!!.id!!, result.user!!.freshchatId)
    }

    /**
     * Runs on every submit, so an error from a previous attempt does not linger once the field is
     * valid.
     */
    private fun clearForm() {
        binding.loginEmailLayout.error = null
        binding.loginPasswordLayout.error = null
    }

    private fun validationEditText(email: String, password: String): CheckEditText {
        return if (email.isEmpty()) CheckEditText.EMAIL_EMPTY
            else if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) CheckEditText.EMAIL_INVALID
            else if (password.isEmpty()) CheckEditText.PASSWORD_EMPTY
            else CheckEditText.DONE
    }

    private fun validationForm() {
        clearForm()
        val checkEditText = validationEditText(binding.loginEmailEdit.text.toString(), binding.loginPasswordEdit.text.toString())
        when (checkEditText) {
            CheckEditText.EMAIL_EMPTY -> { binding.loginEmailLayout.error = resources.getString(R.string.error_become_a_member_email_empty) }
            CheckEditText.EMAIL_INVALID -> { binding.loginEmailLayout.error = resources.getString(R.string.error_become_a_member_email_invalid) }
            CheckEditText.PASSWORD_EMPTY -> { binding.loginPasswordLayout.error = resources.getString(R.string.error_become_a_member_password_empty) }
            CheckEditText.DONE -> { // send data to server
                val email = binding.loginEmailEdit.text.toString().trim() // email
                val password = binding.loginPasswordEdit.text.toString().trim() // password
                viewModel.LoginUser(email, password)
            }
            else -> {}
        }
    }
}
