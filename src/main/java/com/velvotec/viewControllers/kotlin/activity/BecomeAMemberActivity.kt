/*
 * Runs a two-step sign-up screen. It checks the form fields on the device, asks BecomeAMemberVM to
 * register the user, then shows a verification-code panel with a one-minute countdown. Submitting
 * the code and receiving a status-200 ResultLogin caches the user, calls FCMHandler, opens
 * MainActivity and closes this task's activities. The activity only observes four LiveData streams
 * from the view model (server status, register response, verify response, chat registration) and
 * reacts to each. A progress dialog follows the status stream, and the password field drives a
 * strength indicator as the user types.
 */
package com.velvotec.viewControllers.kotlin.activity

import android.app.ActivityOptions
import android.app.ProgressDialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.velvotec.R
import com.velvotec.Service.FCMHandler
import com.velvotec.data.CheckResponseErrors
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.databinding.ActivityBecomeAMemberBinding
import com.velvotec.domain.models.api.user.login.ResultLogin
import com.velvotec.domain.models.api.user.register.ResultRegister
import com.velvotec.utils.FreshChatUtils
import com.velvotec.utils.KeyboardUtils
import com.velvotec.utils.enumClasses.CheckEditText
import com.velvotec.utils.enumClasses.CurrentStatus
import com.velvotec.utils.enumClasses.PasswordStrength
import com.velvotec.viewModel.BecomeAMemberVM
import java.util.concurrent.TimeUnit

class BecomeAMemberActivity : AppCompatActivity() {
    private lateinit var viewModel: BecomeAMemberVM
    private lateinit var binding: ActivityBecomeAMemberBinding
    /**
     * Shown only while the status stream reports LOADING; it is not cancelable, so the user cannot
     * dismiss it while a request is running.
     */
    private lateinit var dialog: ProgressDialog
    /**
     * The countdown behind the code panel. It is null until the first register response with
     * status 200, replaced each time the panel is shown, and cancelled and cleared in onDestroy so
     * no later tick writes to this activity's views.
     */
    private var countDownTimer: BecomeAMemberActivity.CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBecomeAMemberBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(BecomeAMemberVM::class.java)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        dialog = ProgressDialog(this)
        dialog.setMessage(resources.getString(R.string.dialog_please_waite_text))
        dialog.setCancelable(false)
        // setRawInputType changes only the input type the keyboard sees and leaves the field's
        // text transformation as it is.
        binding.verifyCodeBecomeAMemberEdit.setRawInputType(Configuration.KEYBOARD_12KEY)

        binding.passwordBecomeAMemberEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Runs on every edit, including deletions. updatePasswordStrengthView returns at once
            // while the strength label is not visible.
            override fun onTextChanged(password: CharSequence?, p1: Int, p2: Int, p3: Int) {
                updatePasswordStrengthView(password.toString())
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        binding.registerBecomeAMemberBtn.setOnClickListener { it ->
            it.clearFocus()

            KeyboardUtils.hideKeyboard(this)
            validationForm()
        }

        // && binds tighter than ||, so this fires on a hardware Enter key-down, or on the IME Done
        // action even when keyEvent is null.
        binding.passwordConfirmBecomeAMemberEdit.setOnEditorActionListener { textView, i, keyEvent ->
            if (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN || i == EditorInfo.IME_ACTION_DONE) {
                try {
                    if (textView != null) {
                        // If this lookup or the hide call throws, the catch below only prints the
                        // error, and validationForm is skipped for that press.
                        val manager =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
                        manager!!.hideSoftInputFromWindow(
                            textView.windowToken,
                            0
                        )

                    }
                    validationForm()
                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling for
            // it still runs.
            false
        }

        // Sends the raw email and code text with no local check; the outcome arrives on
        // responseVerify below.
        binding.sendVerifyCodeBecomeAMemberBtn.setOnClickListener { it ->
            it.clearFocus()
            KeyboardUtils.hideKeyboard(this)

            val email = binding.emailBecomeAMemberEdit.text.toString()
            val code = binding.verifyCodeBecomeAMemberEdit.text.toString()
            viewModel.verifyCode(email, code)
        }

        binding.backBecomeAMemberBtn.setOnClickListener { it ->
            it.clearFocus()

            finish()
        }

        // LOADING shows the dialog and DONE closes it. DONE_EMPTY leaves the dialog as it is, so
        // it stays up if it was showing. Any other status closes it and passes the status and the
        // last error body, or "" when that is null, to CheckResponseErrors.
        viewModel.statusServer.observe(this)
        { status ->
            status?.let {
                when (status) {
                    CurrentStatus.LOADING
                    -> {
                        dialog.show()
                    }
                    CurrentStatus.DONE -> {
                        dialog.cancel()
                    }
                    CurrentStatus.DONE_EMPTY -> {}
                    else -> {
                        dialog.cancel()
                        CheckResponseErrors.checkStatusForErrors(
                            this,
                            status,
                            viewModel.errorBody.value ?: ""
                        )
                    }
                }
            }
        }

        // Status 200 swaps the register button for the code panel, starts the 60-second timer and
        // locks the form fields. The email and phone then stay fixed while a code is pending.
        // Status 500 shows the server message from the ResultRegister; any other status does
        // nothing in this observer.
        viewModel.responseRegister.observe(this) { dataPayload ->
            dataPayload?.let {
                if (dataPayload.status == 200) {
                    visibleGoneView(true)
                    enableDisableWidgets(false)
                } else if (dataPayload.status == 500) {
                    val result = dataPayload.result as ResultRegister?
                    Toast.makeText(this, result!!.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Payloads whose result is null are ignored. A status 200 with a non-null ResultLogin logs
        // the user in; any other status puts the form back into its editable registration state.
        viewModel.responseVerify.observe(this) { dataPayload ->

            dataPayload?.let {
                if (dataPayload.result !== null) {
                    if (dataPayload.status == 200) {
                        val result = dataPayload.result as ResultLogin?
                        if (result != null) {

                            // Reads the email and phone from the locked fields, which still hold
                            // the values that were registered.
                            FreshChatUtils.setData(
                                this,
                                binding.emailBecomeAMemberEdit.text.toString(),
                                binding.phoneNumberBecomeAMemberEdit.text.toString()
                            )
                            FreshChatUtils.sendEvent(this, "user_verified");

                            // Must run before MainActivity starts, so the logged-in flag and user
                            // data are stored when the next screen reads them.
                            cacheAllUserData(result)

                            val activityAnimation = ActivityOptions.makeCustomAnimation(
                                applicationContext, R.anim.fade_in, R.anim.fade_out
                            ).toBundle()
                            val mainIntent = Intent(this, MainActivity::class.java)
                            startActivity(mainIntent, activityAnimation)
                            // Finishes this activity and those below it in the task, so Back from
                            // the main screen cannot return to sign-up.
                            finishAffinity()
                        }
                    } else {
                        // The countdown is not cancelled here; when it ends, onFinish applies this
                        // same state again.
                        visibleGoneView(false)
                        enableDisableWidgets(true)
                    }
                }
            }
        }

        viewModel.responseRegisterUserFreshChat.observe(this) { dataPayload ->
            dataPayload?.let {
                // Stores the chat registration id as text. The same event name is also sent from
                // validationForm when the form passes.
                UserLocalStore(this).userFreshChatRegisterID = dataPayload.id.toString()

                FreshChatUtils.setData(
                    this,
                    binding.emailBecomeAMemberEdit.text.toString(),
                    binding.phoneNumberBecomeAMemberEdit.text.toString()
                )
                FreshChatUtils.sendEvent(this, "verification_code_sent");
            }
        }
    }


    override fun onDestroy() {
        // Cancelled before super.onDestroy so the timer stops before the views go away.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * Sets the logged-in flag first, then hands the whole result to storeUserData. The password is
     * read from the field, because the result object carries none.
     */
    private fun cacheAllUserData(result: ResultLogin) {
        UserLocalStore(this).userLoggedIn = true


        val account = result.user?.name
        val email = result.user?.mail
        val phone = result.user?.phone
        // toString on a nullable chain gives the text "null", not a null value, when user or
        // followers is missing. The same holds for followings and the three interested fields.
        val followers: String? = result.user?.followers.toString()
        val userId: String? = result.user?.id
        val followings: String? = result.user?.followings.toString()
        val profileType: String? = result.user?.profileType
        val lastname: String? = result.user?.lastname
        val fullname: String? = result.user?.fullname
        val images = result.user?.images
        val citie: String? = result.user?.city
        val interestedLang: String? = result.user?.interestedLang.toString()
        val interestedIntRegion: String? = result.user?.interestedIntRegion.toString()
        val interestedCategory: String? = result.user?.interestedCategory.toString()
        val countFollowing: Int? = result.user?.countFollowing
        val countFollowers: Int? = result.user?.countFollowers
        val fromWeb: Boolean? = result.user?.isFromWeb
        val isFirstLoginWithApp: Boolean? = result.user?.isFirstLoginWithApp
        val createDate: String? = result.user?.createDate

        com.velvotec.data.local.sharedPreference.User(
            userId,
            profileType,
            account,
            lastname,
            fullname,
            images,
            phone,
            email,
            citie,
            fromWeb,
            isFirstLoginWithApp,
            countFollowers,
            countFollowing,
            followers,
            followings,
            interestedLang,
            interestedIntRegion,
            interestedCategory,
            createDate
        )

        val user = UserLocalStore(this)
        user.storeUserData(result, binding.passwordBecomeAMemberEdit.text.toString())

        // Called only after the user data is stored.
        FCMHandler().enableFCM()
    }

    /**
     * Covers the five registration fields only; the verification code field and the buttons are
     * never changed here.
     */
    private fun enableDisableWidgets(state: Boolean) {
        binding.emailBecomeAMemberEdit.isEnabled = state
        binding.countryCodeBecomeAMemberEdit.isEnabled = state
        binding.phoneNumberBecomeAMemberEdit.isEnabled = state
        binding.passwordBecomeAMemberEdit.isEnabled = state
        binding.passwordConfirmBecomeAMemberEdit.isEnabled = state
    }

    /**
     * true shows the code panel and starts a fresh 60 000 ms timer with 1 000 ms ticks, after
     * cancelling any earlier one so two timers never write the label. false only swaps visibility
     * and leaves any timer running.
     */
    private fun visibleGoneView(state: Boolean) {
        if (state) {
            binding.registerBecomeAMemberBtn.visibility = View.GONE
            binding.verifyCodeBecomeAMemberLayout.visibility = View.VISIBLE

            countDownTimer?.cancel()
            countDownTimer = CountDownTimer(60000, TimeUnit.SECONDS.toMillis(1))
            countDownTimer!!.start()
        } else {
            binding.registerBecomeAMemberBtn.visibility = View.VISIBLE
            binding.verifyCodeBecomeAMemberLayout.visibility = View.GONE
        }
    }


    /**
     * An inner class so it can use binding and the activity's methods. Its name shadows
     * android.os.CountDownTimer, which is why the field above spells out
     * BecomeAMemberActivity.CountDownTimer.
     */
    inner class CountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long
    ) : android.os.CountDownTimer(millisInFuture, countDownInterval) {
        var isStart = false
        override fun onTick(millisUntilFinished: Long) {
            isStart = true

            // Integer division gives whole seconds. For example, 59 400 ms gives 59 s, so minute 0
            // and second 59 are padded to "00" and "59". At 60 000 ms the result is minute 1 and
            // second 0, shown as "01" and "00".
            val seconds = millisUntilFinished.toInt() / 1000
            val minute = seconds / 60
            val second = seconds % 60

            val mStringMinute = minute.toString().padStart(2, '0')
            val mStringSecond = second.toString().padStart(2, '0')

            // getString already fills the two padded values into selected_time_format.
            binding.timerBecomeAMemberText.text = String.format(
                getString(R.string.selected_time_format, mStringMinute, mStringSecond)
            )
        }

        /**
         * When the minute runs out, the form returns to its registration state so the user can
         * submit again for a new code. Any error from the view calls is only printed.
         */
        override fun onFinish() {
            isStart = true
            try {
                visibleGoneView(false)
                enableDisableWidgets(true)
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

    /**
     * Old errors are cleared first, so only the single field chosen by validationEditText shows an
     * error after each attempt.
     */
    private fun validationForm() {
        clearForm()

        val email = binding.emailBecomeAMemberEdit.text.toString()
        val countryCode = binding.countryCodeBecomeAMemberEdit.text.toString()
        val phoneNumber = binding.phoneNumberBecomeAMemberEdit.text.toString()
        val password = binding.passwordBecomeAMemberEdit.text.toString()
        val passwordConfirm = binding.passwordConfirmBecomeAMemberEdit.text.toString()

        // validationEditText returns only the constants handled here; the empty else keeps the
        // when complete for any other CheckEditText constants.
        when (validationEditText(email, countryCode, phoneNumber, password, passwordConfirm)) {
            CheckEditText.EMAIL_EMPTY -> binding.emailBecomeAMemberEditTextLayout.error =
                resources.getString(
                    R.string.error_become_a_member_email_empty
                )
            CheckEditText.EMAIL_INVALID -> binding.emailBecomeAMemberEditTextLayout.error =
                resources.getString(
                    R.string.error_become_a_member_email_invalid
                )
            CheckEditText.COUNTRY_CODE_EMPTY -> binding.countryCodeBecomeAMemberEditTextLayout.error =
                resources.getString(
                    R.string.error_become_a_member_country_code_empty
                )
            CheckEditText.PHONE_NUMBER_EMPTY -> binding.phoneNumberBecomeAMemberEditTextLayout.error =
                resources.getString(
                    R.string.error_become_a_member_phone_empty
                )
            CheckEditText.PASSWORD_EMPTY -> binding.passwordBecomeAMemberEditTextLayout.error =
                resources.getString(
                    R.string.error_become_a_member_password_empty
                )
            CheckEditText.PASSWORD_CONFIRM_EMPTY -> binding.passwordConfirmBecomeAMemberEditTextLayout.error =
                resources.getString(
                    R.string.error_become_a_member_password_confirm_empty
                )
            CheckEditText.PASSWORD_CONFIRM_INVALID -> binding.passwordConfirmBecomeAMemberEditTextLayout.error =
                resources.getString(
                    R.string.error_become_a_member_password_confirm_invalid
                )
            CheckEditText.PASSWORD_LENGH -> binding.passwordBecomeAMemberEditTextLayout.error =
                resources.getString(
                    R.string.error_become_a_member_password_lengh
                )
            // The chat data, event and silent message are sent before the register request,
            // whatever the server later answers.
            CheckEditText.DONE -> {
                FreshChatUtils.setData(
                    this,
                    binding.emailBecomeAMemberEdit.text.toString(),
                    binding.phoneNumberBecomeAMemberEdit.text.toString()
                )
                FreshChatUtils.sendEvent(this, "verification_code_sent");
                FreshChatUtils.sendSilentMessage(this)

                viewModel.registerUser(
                    binding.emailBecomeAMemberEdit.text.toString(),
                    binding.countryCodeBecomeAMemberEdit.text.toString(),
                    binding.phoneNumberBecomeAMemberEdit.text.toString(),
                    binding.passwordBecomeAMemberEdit.text.toString()
                )
            }
            else -> {}
        }
    }

    private fun clearForm() {
        binding.emailBecomeAMemberEditTextLayout.error = null
        binding.countryCodeBecomeAMemberEditTextLayout.error = null
        binding.phoneNumberBecomeAMemberEditTextLayout.error = null
        binding.passwordBecomeAMemberEditTextLayout.error = null
        binding.passwordConfirmBecomeAMemberEditTextLayout.error = null
    }


    /**
     * Checks run in a fixed order and the first failure wins. The mismatch check comes before the
     * length check, so "abc" against "abd" gives PASSWORD_CONFIRM_INVALID, not PASSWORD_LENGH. The
     * emptiness checks do not trim, so a field holding only spaces passes them.
     */
    private fun validationEditText(
        email: String, countryCode: String, phoneNumber: String,
        password: String, passwordConfirm: String
    ): CheckEditText {
        return if (email.isEmpty()) CheckEditText.EMAIL_EMPTY
        else if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches())
            CheckEditText.EMAIL_INVALID
        else if (countryCode.isEmpty()) CheckEditText.COUNTRY_CODE_EMPTY
        else if (phoneNumber.isEmpty()) CheckEditText.PHONE_NUMBER_EMPTY
        else if (password.isEmpty()) CheckEditText.PASSWORD_EMPTY
        else if (passwordConfirm.isEmpty()) CheckEditText.PASSWORD_CONFIRM_EMPTY
        else if (password != passwordConfirm) CheckEditText.PASSWORD_CONFIRM_INVALID
        else if (password.length < 8) CheckEditText.PASSWORD_LENGH
        else CheckEditText.DONE
    }

    /**
     * When the strength label is hidden, nothing here runs, including the reset for empty text.
     */
    private fun updatePasswordStrengthView(password: String) {
        if (binding.passwordStrenghBecomeAMemberText.visibility != View.VISIBLE) return

        // Empty text clears the label, sets the bar to 0 and tints it transparent, so no colour
        // from a previous strength remains.
        if (password.isEmpty()) {
            binding.passwordStrenghBecomeAMemberText.text = ""
            binding.passwordStrenghBecomeAMemberProgressBar.progress = 0
            binding.passwordStrenghBecomeAMemberProgressBar.progressDrawable.setColorFilter(
                resources.getColor(android.R.color.transparent), PorterDuff.Mode.SRC_IN
            )
            return
        }

        val strength = PasswordStrength.calculate(password)
        binding.passwordStrenghBecomeAMemberText.text = strength.getText(this)
        binding.passwordStrenghBecomeAMemberText.setTextColor(strength.getColor(this))
        binding.passwordStrenghBecomeAMemberProgressBar.progressDrawable.setColorFilter(
            strength.getColor(this), PorterDuff.Mode.SRC_IN
        )

        // The bar level is picked by matching the label text against these English strings: "Weak"
        // gives 25 and "Medium" gives 50. Any text not listed, including a translated label, falls
        // to 100.
        when (strength.getText(this)) {
            "Very Weak" -> binding.passwordStrenghBecomeAMemberProgressBar.progress = 0
            "Weak" -> binding.passwordStrenghBecomeAMemberProgressBar.progress = 25
            "Medium" -> binding.passwordStrenghBecomeAMemberProgressBar.progress = 50
            "Strong" -> binding.passwordStrenghBecomeAMemberProgressBar.progress = 75
            else -> binding.passwordStrenghBecomeAMemberProgressBar.progress = 100
        }
    }
}
