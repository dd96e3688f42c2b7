/*
 * Moshi decodes update info into separate Android and iOS entries, each with a force flag and a
 * version string.
 */
package com.velvotec.domain.models.api.update

import com.squareup.moshi.Json

class UpdateResponse {
    @Json(name = "android") var android: Android? = null
    @Json(name = "ios") var ios: Ios? = null

    class Android {
        /**
         * Starts as false; the version and both platform entries may be null.
         */
        @Json(name = "force") var force: Boolean = false
        @Json(name = "version") var version: String? = null
    }

    class Ios {
        @Json(name = "force") var force: Boolean = false
        @Json(name = "version") var version: String? = null
    }
}
