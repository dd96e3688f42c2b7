package com.velvotec

import backend.BackendServer
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvotec.domain.models.api.user.login.ResultLogin
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test

/** The stand-in backend, reached by the app's host name through the build's hosts file and trust store. */
class BackendServerTest {
    @Test
    fun loginAnswersTheUserForTheRightPasswordAnd401ForAWrongOne() {
        val server = BackendServer.start(0)
        try {
            fun login(password: String) = OkHttpClient().newCall(
                Request.Builder().url("https://backend.example:${server.address.port}/api/v3/auth/login/")
                    .post("""{"mail":"anna.berg@example.com","password":"$password"}""".toRequestBody("application/json".toMediaType()))
                    .build()
            ).execute()
            assertEquals(401, login("wrong").use { it.code })
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            // Parsed into an untyped Map, JSON numbers come back as Double, hence the expected
            // 200.0.
            val response = moshi.adapter(Map::class.java).fromJson(login("anna1234").use { it.body!!.string() })!!
            assertEquals(200.0, response["status"])
            // fromJsonValue turns the nested map under result into ResultLogin without a second
            // JSON string.
            val result = moshi.adapter(ResultLogin::class.java).fromJsonValue(response["result"])!!
            assertEquals("usr-anna", result.user?.id)
            assertEquals("Anna Berg", result.user?.fullname)
            assertEquals("cmp-berg", result.company?.id)
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running.
            server.stop(0)
        }
    }
}
