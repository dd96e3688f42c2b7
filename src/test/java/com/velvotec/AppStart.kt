package com.velvotec

import android.app.Activity
import android.content.ContentProvider
import android.net.ConnectivityManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.sun.net.httpserver.HttpsServer
import com.velvotec.viewControllers.kotlin.activity.LoginActivity
import com.velvotec.viewControllers.kotlin.activity.SplashActivity
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The start command (README): runs the app against the stand-in backend and prints the screen it reaches. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @get:Rule val backend = Backend()

    @Test
    fun start() {
        var screen = launch()
        while (true) screen = next(screen, 3000) ?: break
        val user = System.getProperty("app.user")
        if (user != null && screen is LoginActivity) logIn(screen, user, System.getProperty("app.password", ""))
        while (true) screen = next(screen, 3000) ?: break
        println("Screen: ${screen.javaClass.name}\n" + texts(screen.window.decorView).joinToString("\n") { "  $it" })
        val root = screen.window.decorView
        val png = File("target/${screen.javaClass.simpleName}.png")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${png.absolutePath}")
    }
}

/** Runs the stand-in backend on port 443 (the hosts file points the app's host names at it) around each test. */
class Backend : ExternalResource() {
    private lateinit var server: HttpsServer

    override fun before() {
        server = BackendServer.start(443)
    }

    override fun after() {
        server.stop(0)
    }
}

private val controllers = HashMap<Activity, ActivityController<out Activity>>()

/** Runs the main looper in steps of 100 ms of its clock, background threads going on in real time, until [done] or [ms] of wall time. */
fun settle(ms: Long = 60000, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < deadline) {
        Thread.sleep(20)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return true
    }
    return false
}

/** Creates the content providers that the manifest declares (Firebase's, Picasso's), then launches SplashActivity. */
fun launch(): Activity {
    val app = RuntimeEnvironment.getApplication()
    controllers.clear()
    @Suppress("UNCHECKED_CAST")
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
        Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
    }
    // The app checked the backend when it was created, before the test's server was up: a network change makes it check
    // again, and what it started meanwhile is dropped.
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork ?: ShadowNetwork.newInstance(1)) }
    shadowOf(app).clearNextStartedActivities()
    return open(Intent(app, SplashActivity::class.java))
}

/** Opens the activity that [intent] names or, for an implicit intent, the app activity that declares it, as Android resolves it. */
fun open(intent: Intent): Activity {
    val name = intent.resolveActivity(RuntimeEnvironment.getApplication().packageManager).className
    @Suppress("UNCHECKED_CAST")
    val controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
    controllers[controller.get()] = controller
    return controller.get()
}

/** Waits up to [ms] for app activities to be started, pauses and stops [from] and opens the last one started. */
fun next(from: Activity, ms: Long = 60000): Activity? {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    val packageManager = RuntimeEnvironment.getApplication().packageManager
    var intent: Intent? = null
    if (!settle(ms) {
            intent = app.nextStartedActivity?.takeIf { it.resolveActivity(packageManager)?.className?.startsWith("com.velvotec") == true }
            intent != null
        }) return null
    app.clearNextStartedActivities()
    controllers.remove(from)?.pause()?.stop()
    return open(intent!!)
}

/** Recreates [activity] as a rotation does, its state saved and restored, and returns the new instance. */
fun recreate(activity: Activity): Activity = controllers.remove(activity)!!.recreate().let { controllers[it.get()] = it; it.get() }

/** Types the e-mail and password into the login screen and taps log in. */
fun logIn(login: Activity, mail: String, password: String) {
    login.findViewById<TextView>(R.id.login_email_edit).text = mail
    login.findViewById<TextView>(R.id.login_password_edit).text = password
    login.findViewById<View>(R.id.login_btn_login).performClick()
}

fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}
