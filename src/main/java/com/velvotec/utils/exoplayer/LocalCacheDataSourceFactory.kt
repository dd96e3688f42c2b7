/*
 * Gives ExoPlayer data sources that read media through the shared disk cache and fetch misses over
 * HTTP. Each createDataSource call wraps the process-wide SimpleCache from VideoCache in a new
 * CacheDataSource. Cache misses go to an HTTP-backed upstream, cached spans are read with a
 * FileDataSource, and fetched bytes are written back through a CacheDataSink.
 * FLAG_IGNORE_CACHE_ON_ERROR sends reads straight upstream when the cache fails. The listener only
 * logs.
 */
package com.velvotec.utils.exoplayer

import android.content.Context
import android.util.Log

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache

class LocalCacheDataSourceFactory(private val context: Context) : DataSource.Factory {

    /**
     * Lazy, so the cache is opened only when the first data source is made; VideoCache hands every
     * factory the same instance.
     */
    private val simpleCache: SimpleCache by lazy {
        VideoCache.getInstance(context)
    }

    private val fileDataSource = FileDataSource()

    private val defaultBandwidthMeter = DefaultBandwidthMeter()
    private val defaultDataSourceFactory =
        DefaultDataSourceFactory(
            context,
            defaultBandwidthMeter,
            DefaultHttpDataSourceFactory("velvotec", defaultBandwidthMeter)
        )

    override fun createDataSource(): DataSource {
        return CacheDataSource(
            simpleCache,
            defaultDataSourceFactory.createDataSource(),
            FileDataSource(),
            CacheDataSink(simpleCache, 5L * 1024 * 1024),
            CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
            object : CacheDataSource.EventListener {
                override fun onCacheIgnored(reason: Int) {
                    Log.d(TAG, "onCachedBytesRead");
                }

                override fun onCachedBytesRead(cacheSizeBytes: Long, cachedBytesRead: Long) {
                    Log.d(TAG, "onCachedBytesRead");
                }

            }
        )
    }

    companion object {
        const val TAG = "Cache"
    }

}
