/*
 * Checks under Robolectric, with a plain Application, that the app's strings load and that a
 * CardView library color resolves under the app's package name.
 */
package com.velvotec

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class BuildSmokeTest {
    @Test
    fun appResourcesAndCardViewIdsLoad() {
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals("Velvotec", res.getString(R.string.app_name))
        assertEquals("com.velvotec:color/cardview_dark_background", res.getResourceName(androidx.cardview.R.color.cardview_dark_background))
    }
}
