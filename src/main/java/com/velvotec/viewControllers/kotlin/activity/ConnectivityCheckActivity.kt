/*
 * Watches the app-wide connection status while this activity lives and, when it turns false, opens
 * NoInternetActivity and finishes this one.
 */
package com.velvotec.viewControllers.kotlin.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velvotec.AppClass

class ConnectivityCheckActivity : AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppClass.instance.isConnectedStatus.observe(this@ConnectivityCheckActivity) { isConnected ->
            if (isConnected == false) {
                val intent = Intent(this@ConnectivityCheckActivity, NoInternetActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }
}
