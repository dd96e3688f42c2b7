/*
 * Plays a two-second logo animation and then routes the user. It goes to MainActivity when
 * connected and logged in, to LoginActivity when connected but logged out, and to
 * NoInternetActivity when offline. A notification's "kind" extra is captured in onCreate, plus
 * "sender_id" when kind is "message", and both are forwarded to MainActivity. The network check
 * starts only when the animation ends. The navigated flag lets onPause finish this screen once a
 * route has been taken.
 */
package com.velvotec.viewControllers.kotlin.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.velvotec.NetworkConnection
import com.velvotec.R
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.databinding.ActivitySplashBinding

class SplashActivity : AppCompatActivity() {
    private val _TAG = "SplashActivity"
    private lateinit var binding: ActivitySplashBinding
    /**
     * Stays "" without extras. A null or empty type forwards nothing.
     */
    private var incomingNotificationType: String? = ""
    /**
     * Set only when kind is "message", otherwise it stays "".
     */
    private var sender_id: String? = ""
    private var navigated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        val intent = intent
        if (intent != null && intent.extras != null) {
            if (intent.extras!!.getString("kind") != null) {
                incomingNotificationType = intent.extras!!.getString("kind")
                // getString may return null here, and that null is forwarded as is.
                if (incomingNotificationType == "message") sender_id = intent.extras!!.getString("sender_id")
            }
        }

        val imgSplashLogo = findViewById<ImageView>(R.id.imgSplashLogo)
        val objectAnimatorScaleX = ObjectAnimator.ofFloat(imgSplashLogo, "scaleX", 1.5f)
        val objectAnimatorScaleY = ObjectAnimator.ofFloat(imgSplashLogo, "scaleY", 1.5f)
        objectAnimatorScaleY.duration = 2000
        objectAnimatorScaleX.duration = 2000
        // Alpha goes from 0 to 1, so the logo fades in.
        val fadeOut = ObjectAnimator.ofFloat(imgSplashLogo, "alpha", 0f, 1f)
        fadeOut.duration = 2000
        val animatorSet = AnimatorSet()
        // All three animations run 2000 ms in parallel, so onAnimationEnd fires after about two
        // seconds.
        animatorSet.playTogether(fadeOut, objectAnimatorScaleX, objectAnimatorScaleY)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                // Created only after the animation, so routing never starts before the logo
                // finishes.
                val connection = NetworkConnection(this@SplashActivity)
                connection.observe(this@SplashActivity) { isConnect: Boolean? ->
                    navigated = true
                    if (isConnect == true) {
                        // Reads the logged-in flag that LoginActivity sets in cacheAllUserData.
                        if (UserLocalStore(this@SplashActivity).userLoggedIn) {
                            val mainIntent = Intent(this@SplashActivity, MainActivity::class.java)
                            // Extras are forwarded only for a non-empty kind. For example, kind
                            // "message" sends both notificationType and sender_id.
                            if (incomingNotificationType != null) {
                                if (incomingNotificationType!!.isNotEmpty()) {
                                    mainIntent.putExtra("notificationType", incomingNotificationType)
                                    mainIntent.putExtra("sender_id", sender_id)
                                }
                            }
                            startActivity(mainIntent)
                        } else startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                    } else {
                        startActivity(Intent(this@SplashActivity, NoInternetActivity::class.java))
                        // Finished at once here, while the other routes rely on onPause.
                        finish()
                    }
                }
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        animatorSet.start()
    }

    override fun onPause() {
        super.onPause()
        // Finishes only after a route was chosen. A pause during the animation, such as pressing
        // home, keeps the splash alive.
        if (navigated) finish()
    }
}
