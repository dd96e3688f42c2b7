/*
 * Sets up process-wide state at app start and offers static helpers that send HTTP requests
 * through Volley. onCreate saves the application and its context in the companion, then observes
 * NetworkConnection. A lost connection opens NoInternetActivity. The first connected value
 * initialises Freshchat, registers two local broadcast receivers and refreshes user restrictions.
 * sendToServer and getFromServer check the server link on a pooled thread, then queue a POST or a
 * GET on one shared lazy RequestQueue and report the outcome through VolleyCallback. The helpers
 * and getInstance rely on onCreate having run first, because they read context and instance.
 */
package com.velvotec

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.velvotec.Deligates.VolleyCallback
import com.velvotec.data.CoimexApi
import com.velvotec.data.NoConnectivityException
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.user_restrictions.UserRestrictionRepository
import com.velvotec.utils.CustomImageLoaderFreshChat
import com.velvotec.viewControllers.kotlin.activity.NoInternetActivity
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.FreshchatNotificationConfig
import com.google.firebase.iid.FirebaseInstanceId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap
import java.util.concurrent.Executors

class AppClass : Application() {

    companion object {
        /**
         * Set in onCreate; as a lateinit, reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        @get:JvmName("appInstance") lateinit var instance: AppClass
        var handler: Handler = Handler()
        private var singleton: AppClass? = null
        @JvmStatic
        var showNoInternetActivityStatus:Boolean = false

        val TAG = "AppClass"
        lateinit var context: Context
        private var freshchat: Freshchat? = null
        private var userLocalStore: UserLocalStore? = null
        /**
         * Holds the latest value from the connectivity observer in onCreate and is exposed
         * read-only through isConnectedStatus; it reads false until the first value arrives.
         */
        private var isConnecte : MutableLiveData<Boolean> = MutableLiveData(false)
        /**
         * The first connected value clears this, so the chat setup and the restriction refresh run
         * once per process.
         */
        var isFirstObserve = true
        /**
         * A cached pool reuses idle threads and creates new ones when needed, so each concurrent
         * call gets a thread for its connectivity check.
         */
        private val executor = Executors.newCachedThreadPool()
        /**
         * Built on first use from context, so the first request must come after onCreate; every
         * request from both helpers shares this one queue.
         */
        private val requestQueue: RequestQueue by lazy { Volley.newRequestQueue(context) }

        /**
         * Returns the object saved by onCreate and copies it into singleton on the first call.
         */
        fun getInstance(): AppClass {
            if (singleton == null) singleton = instance
            return singleton as AppClass
        }

        /**
         * Sends urlParameters as a form body to targetURL. The connectivity check runs on the
         * executor, not on the caller's thread. If the check fails, NoInternetActivity starts
         * unless showNoInternetActivityStatus is true. In either case the request is dropped and
         * callback is never called. Volley delivers listener calls on the main thread.
         */
        fun sendToServer(callback: VolleyCallback, urlParameters: Map<String, String>, targetURL: String?) {
            executor.execute {
                try {
                    if (!NetworkConnection(context).isConnectedToServer()) {
                        if (!showNoInternetActivityStatus) {
                            val startMain = Intent(context, NoInternetActivity::class.java)
                            Log.i(TAG, "onCreate: No Internet Connection")
                            // NEW_TASK is required because context is the application context,
                            // which has no task of its own; CLEAR_TOP brings an existing
                            // NoInternetActivity in that task to the front instead of stacking
                            // another copy.
                            startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            ContextCompat.startActivity(context, startMain, null)
                        }
                    } else {
                        VolleyLog.DEBUG = false
                        val queue: RequestQueue = requestQueue
                        val listener = Response.Listener<String> { response ->
                            callback.onSuccess(response)
                        }
                        val errorListener = Response.ErrorListener { error ->
                            callback.onErrorResponse(error.toString())
                            error.printStackTrace()
                        }
                        val request = object : StringRequest(Request.Method.POST, targetURL, listener, errorListener) {
                            // Volley encodes this map as the form body.
                            override fun getParams(): Map<String, String> {
                                return urlParameters
                            }

                            override fun getHeaders(): MutableMap<String, String> {
                                val headers: MutableMap<String, String> = HashMap()
                                headers["Content-Type"] = "application/x-www-form-urlencoded"
                                headers["Content-Language"] = "UTF-8"
                                return headers
                            }
                        }
                        request.setShouldCache(true)
                        // Volley uses a 50000 ms timeout and makes a single attempt, so the POST
                        // is not sent twice.
                        request.retryPolicy = DefaultRetryPolicy(50000, 0, 1.0f)
                        queue.add(request)
                    }
                } catch (exception: Exception) {
                    // Exceptions from the check or from building the request are only logged, and
                    // callback is not called.
                    Log.e(TAG, "sendToServer: ${exception.message}")
                }
            }
        }

        /**
         * Follows the same flow as sendToServer but sends a GET, with the parameters placed in the
         * URL by getUrl. VolleyLog.DEBUG is a static flag, so it stays on for the whole process
         * until sendToServer turns it off again.
         */
        fun getFromServer(callback: VolleyCallback, urlParameters: Map<String, String>, targetURL: String) {
            executor.execute {
                try {
                    if (!NetworkConnection(context).isConnectedToServer()) {
                        if (!showNoInternetActivityStatus) {
                            val startMain = Intent(context, NoInternetActivity::class.java)
                            Log.i(TAG, "onCreate: No Internet Connection")
                            startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            ContextCompat.startActivity(context, startMain, null)
                        }
                    } else {
                        VolleyLog.DEBUG = true
                        val queue: RequestQueue = requestQueue
                        val listener = Response.Listener<String> { response ->
                            callback.onSuccess(response)
                        }
                        val errorListener = Response.ErrorListener { error ->
                            callback.onErrorResponse(error.toString())
                            error.printStackTrace()
                        }
                        val request = object : StringRequest(Request.Method.GET, targetURL, listener, errorListener) {
                            override fun getParams(): Map<String, String> {
                                return urlParameters
                            }

                            override fun getHeaders(): MutableMap<String, String> {
                                val headers: MutableMap<String, String> = HashMap()
                                headers["Content-Type"] = "application/x-www-form-urlencoded"
                                headers["Content-Language"] = "UTF-8"
                                return headers
                            }

                            // Appends the parameters to the target URL as an encoded query string
                            override fun getUrl(): String {
                                val stringBuilder = StringBuilder(targetURL)
                                // position marks the first pair, which gets '?', and every later
                                // pair gets '&'. For targetURL "/list" with a="1" and b="x y", the
                                // result is "/list?a=1&b=x+y", because URLEncoder turns a space
                                // into '+'. An empty map returns targetURL unchanged. targetURL
                                // should carry no query of its own.
                                var position = 1
                                for ((key, value) in urlParameters) {
                                    try {
                                        val key1 = URLEncoder.encode(key, "UTF-8")
                                        val value1 = URLEncoder.encode(value, "UTF-8")
                                        if (position == 1) {
                                            stringBuilder.append("?$key1=$value1")
                                        } else {
                                            stringBuilder.append("&$key1=$value1")
                                        }
                                    } catch (e: UnsupportedEncodingException) {
                                        e.printStackTrace()
                                    }
                                    position++
                                }
                                Log.d(TAG, "getUrl: $stringBuilder")
                                return stringBuilder.toString()
                            }
                        }
                        request.setShouldCache(true)
                        // Uses a 50000 ms initial timeout and up to 100 retries, whereas the POST
                        // above makes a single attempt.
                        request.retryPolicy = DefaultRetryPolicy(50000, 100, 1.0f)
                        queue.add(request)
                    }
                } catch (exception: Exception) {
                    Log.e(TAG, "sendToServer: ${exception.message}")
                }
            }
        }
    } // End Of Companion/STATIC
    override fun onCreate() {
        super.onCreate()

        // These two fields must be set before anything else, because the observer and the
        // companion helpers read them.
        instance = this
        context = applicationContext

        // The observer stays attached for the life of the process and runs on the main thread,
        // which setting isConnecte.value requires.
        NetworkConnection(context).observeForever { isConnected ->
            isConnecte.value = isConnected
            Log.i(TAG, "onCreate: " + isConnected)

            // While showNoInternetActivityStatus is true, a lost connection opens nothing.
            if (!isConnected && !showNoInternetActivityStatus) {
                val startMain = Intent(context, NoInternetActivity::class.java)
                startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(startMain)
            } else if (isConnected && isFirstObserve) {
                // If the first value is disconnected, this block waits until a connected value
                // arrives.
                isFirstObserve = false
                // The image loader is set before init, and the receivers are registered after it.
                // Any exception stops the remaining steps and is only logged; because
                // isFirstObserve is already false, the setup is not tried again.
                try {
                    userLocalStore = UserLocalStore(context)
                    Freshchat.setImageLoader(CustomImageLoaderFreshChat())
                    initialiseFreshchat()
                    registerFreshChatBroadcastReceiver()
                    // Restrictions are refreshed only when a user token is stored.
                    userLocalStore?.let {
                        it.userToken?.let { userToken ->
                            UserRestrictionRepository.refreshAsync(
                                userToken
                            )
                        }
                    }
                }catch (exception: Exception){
                    Log.e(TAG, "onCreate: ${exception.message}" )
                }
            }
        }
    }

    /**
     * Read-only view of the companion's isConnecte, so callers can observe the value but not
     * change it.
     */
    val isConnectedStatus: LiveData<Boolean>
        get() = isConnecte

    /**
     * Builds the config and initialises the cached Freshchat instance. It then hands the Firebase
     * instance ID token to Freshchat as the push token once that task succeeds; a failed task
     * leaves no push token set. Last, it sets a notification sound.
     */
    private fun initialiseFreshchat() {
        val config = FreshchatConfig(
            "YOUR_FRESHCHAT_APP_ID",
            "YOUR_FRESHCHAT_APP_KEY"
        )
        config.setDomain("msdk.freshchat.com")
        config.setResponseExpectationEnabled(true)

        val freshchat = getFreshchatInstance(applicationContext)
        freshchat?.init(config)
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Freshchat.getInstance(applicationContext).setPushRegistrationToken(task.result!!.token)
            }
        }

        val soundPathUri = Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.plucky)
        val notificationConfig = FreshchatNotificationConfig()
                .setNotificationSoundEnabled(true)
                .setNotificationSound(soundPathUri)
                .setImportance(5)

        getFreshchatInstance(applicationContext)?.setNotificationConfig(notificationConfig)
    }

    /**
     * Caches the first instance in the companion field, so both calls in initialiseFreshchat work
     * on the same object.
     */
    private fun getFreshchatInstance(context: Context): Freshchat? {
        if (freshchat == null) freshchat = Freshchat.getInstance(context)
        return freshchat
    }

    private fun registerFreshChatBroadcastReceiver() {
        val unreadCountChangeFilter = IntentFilter("com.freshchat.consumer.sdk.MessageCountChanged")
        val restoreIdFilter = IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated")

        // Both receivers go to the process-wide manager, so onTerminate can remove them through
        // the same instance.
        localBroadcastManager.registerReceiver(restoreIdReceiver, restoreIdFilter)
        localBroadcastManager.registerReceiver(unreadCountChangeReceiver, unreadCountChangeFilter)
    }

    private val unreadCountChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Requests the unread count but discards the result.
            Freshchat.getInstance(applicationContext).getUnreadCountAsync { _, _ -> }
        }
    }

    private val restoreIdReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The restore ID is read before the coroutine starts. The coroutine runs on
            // GlobalScope and is not tied to any lifecycle.
            val freshChatRestoreID = Freshchat.getInstance(applicationContext).user.restoreId
            GlobalScope.launch {
                try {
                    // Send the user token and the Freshchat Restore Id to the server
                    val jsonObject: MutableMap<String?, String?> = HashMap()
                    jsonObject["token"] = UserLocalStore(applicationContext).userToken
                    jsonObject["freshChatId"] = freshChatRestoreID

                    // Suspends until the network call completes; a thrown exception skips both the
                    // toast and the local save below.
                    var response = CoimexApi.retrofitUserApiV3.userSaveOrUpdateFreshchatIDKotlin(jsonObject)

                    // A failed response shows a toast on the main thread, but the restore ID is
                    // still saved locally afterwards.
                    if(!response.isSuccessful) {
                        withContext(Dispatchers.Main) {
                            Toast.makeText(applicationContext, resources.getString(R.string.freshchat_restore_id_send_faild), Toast.LENGTH_LONG).show()
                        }
                    }

                    // Save the Freshchat Restore Id to SharedPreferences
                    UserLocalStore(applicationContext).userFreshChatRestoreID = freshChatRestoreID
                } catch (throwable: Throwable) {
                    // The two cases differ only in the log message, and neither is retried.
                    if (throwable is NoConnectivityException) {
                        Log.e(TAG, "NoConnectivityException")
                    } else {
                        Log.e(TAG, "public Error")
                    }
                }
            }
        }
    }

    /**
     * Looked up on every access; getInstance returns one manager per process, so registration and
     * removal use the same object.
     */
    private val localBroadcastManager: LocalBroadcastManager
        get() = LocalBroadcastManager.getInstance(applicationContext)

    override fun onTerminate() {
        super.onTerminate()
        // Removes the receivers that registerFreshChatBroadcastReceiver added.
        localBroadcastManager.unregisterReceiver(unreadCountChangeReceiver)
        localBroadcastManager.unregisterReceiver(restoreIdReceiver)
    }
}
