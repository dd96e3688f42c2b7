/*
 * Builds the reset-password call without sending it and checks its URL and the fields in its body.
 */
package com.velvotec.a_new_code

import android.app.Application
import com.velvotec.a_new_code.forgot_password.model.ForgotPasswordResetPasswordModel
import com.velvotec.a_new_code.service.ApiService
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResetPasswordRequestTest {
    @Test
    fun resetRequestSendsUserIdCodeAndNewPasswordUnderKeyZero() {
        // request() gives the OkHttp request that would be sent, so its body can be read here.
        val request = ApiService().forgetPasswordRequestResetPassword(ForgotPasswordResetPasswordModel("42", "123456", "secret7")).request()
        val body = Buffer().also { request.body!!.writeTo(it) }.readUtf8()
        // The body is a JSON object whose key 0 holds the real fields as a JSON string, so it is
        // parsed twice.
        val sent = JSONObject(JSONObject(body).getString("0"))
        assertEquals("https://backend.example/ios/reset-password", request.url.toString())
        assertEquals("42", sent.getString("user_id"))
        assertEquals("123456", sent.getString("pin"))
        assertEquals("secret7", sent.getString("password"))
    }
}
