/*
 * A LiveData that posts whether the backend answered a HEAD request, probing on a background
 * thread. While it has active observers it listens to default-network changes, and each gain or
 * loss of a network queues another probe. Probes queue on one single-thread executor, so they run
 * one at a time in order. Results reach observers on the main thread through postValue, where the
 * latest posted value wins.
 */
package com.velvotec

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Emits whether the backend can be reached, re-checked whenever the device network changes.
 */
class NetworkConnection(context: Context) : LiveData<Boolean>() {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * One thread only, so two network events never probe at the same time.
     */
    val executor: Executor = Executors.newSingleThreadExecutor()
    val worker = Runnable { postValue(isConnectedToServer()) }
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // Both gaining and losing a network re-probe, since either can change whether the backend
        // is reachable.
        override fun onAvailable(network: Network) = executor.execute(worker)
        override fun onLost(network: Network) = executor.execute(worker)
    }

    override fun onActive() {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        // Probes once directly as well, so observers get a value even when no network exists to
        // fire onAvailable.
        executor.execute(worker)
    }

    override fun onInactive() {
        // Stops listening while no observer is active; a probe already queued still runs and posts
        // its result.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /** Blocking: true when the device has a network and the backend answers at all. */
    fun isConnectedToServer(): Boolean {
        // A null activeNetworkInfo makes the safe call yield null, which is not true, so the
        // result is false without any request.
        if (connectivityManager.activeNetworkInfo?.isConnected != true) return false
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(SERVER_URL).openConnection() as HttpURLConnection
            connection.requestMethod = "HEAD"
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            // Reading responseCode sends the request; any status, for example 404 or 500, still
            // counts as reachable.
            connection.responseCode
            true
        } catch (e: Exception) {
            // Timeouts of 15 seconds each for connect and read, DNS failures and other I/O errors
            // all end up here as false.
            false
        } finally {
            connection?.disconnect()
        }
    }

    companion object {
        private const val SERVER_URL = "https://backend.example/"
    }
}
