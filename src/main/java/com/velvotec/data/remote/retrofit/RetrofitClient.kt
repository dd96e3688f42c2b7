package com.velvotec.data.remote.retrofit

import android.os.Handler
import android.os.Looper
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds one Retrofit instance on first access and returns that same instance afterwards, so every
 * API created from it shares this client. Its callbacks run on the main thread, as on Android.
 */
object RetrofitClient {
    private const val BASE_URL = "https://api.example"
    private var retrofit: Retrofit? = null
    private const val PORT = "/"
    private const val TEST_BASE_URL = "http://203.0.113.10"
    private const val TEST_PORT = ":4000/"

    @JvmStatic
    val retrofitClient: Retrofit
        get() {
            if (retrofit == null) {
                val interceptor = HttpLoggingInterceptor()
                // Bodies and headers carry credentials and tokens, so only request lines are logged
                interceptor.level = HttpLoggingInterceptor.Level.BASIC
                // Connect, read and write each get their own 20-second limit, so a whole upload
                // can take longer than 20 seconds.
                val client = OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build()
                val gson = GsonBuilder()
                    .setLenient()
                    .create()
                retrofit = Retrofit.Builder()
                    .baseUrl("$BASE_URL$PORT")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                    .build()
            }
            return retrofit!!
        }
}
