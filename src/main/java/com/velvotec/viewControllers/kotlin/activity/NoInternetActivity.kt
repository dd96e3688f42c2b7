/*
 * This screen is shown while the device is offline. It raises
 * AppClass.showNoInternetActivityStatus for its lifetime and observes NetworkConnection. As soon
 * as a true value arrives, it returns to SplashActivity. The refresh button reruns the
 * connection's worker on its executor to check again.
 */
package com.velvotec.viewControllers.kotlin.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.velvotec.AppClass
import com.velvotec.NetworkConnection
import com.velvotec.R

class NoInternetActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_internet)
        AppClass.showNoInternetActivityStatus = true
        val connection = NetworkConnection(this)
        // Only true values act. False values keep this screen open.
        connection.observe(this) { isConnect: Boolean ->
            if (isConnect) {
                startActivity(Intent(this, SplashActivity::class.java))
                // Finished so that back from the splash does not return here.
                finish()
            }
        }
        findViewById<Button>(R.id.refresh_connection).setOnClickListener {
            connection.executor.execute(connection.worker)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lowers the flag raised in onCreate.
        AppClass.showNoInternetActivityStatus = false
        Log.i("TAG", "onCreate: " + AppClass.showNoInternetActivityStatus)
    }
}
