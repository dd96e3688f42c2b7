/*
 * Keeps one SimpleCache per process in cacheDir/media, capped at 100 * 1024 * 1024 = 104,857,600
 * bytes with least-recently-used eviction and its index kept in an ExoDatabaseProvider. The first
 * getInstance call creates it, and later calls return it and ignore their context.
 */
package com.velvotec.utils.exoplayer

import android.content.Context

import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import java.io.File

object VideoCache {

    private const val maxCacheSize = 100 * 1024 * 1024.toLong()
    private var sDownloadCache: SimpleCache? = null

    fun getInstance(context: Context): SimpleCache {
        // The evictor is built on every call but used only on the first, when the cache is
        // created.
        val leastRecentlyUsedCacheEvictor = LeastRecentlyUsedCacheEvictor(maxCacheSize)
        if (sDownloadCache == null) {
            sDownloadCache = SimpleCache(
                File(context.cacheDir, "media"),
                leastRecentlyUsedCacheEvictor,
                ExoDatabaseProvider(context)
            )
        }
        return sDownloadCache!!
    }
}
