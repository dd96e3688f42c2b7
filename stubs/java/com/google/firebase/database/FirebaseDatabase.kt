// Stand-in for Firebase Realtime Database (not served): only the members the app calls, kept on the backend's REST store.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class FirebaseDatabase private constructor() {
    fun getReference(path: String) = DatabaseReference(segments(path))

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance() = instance
    }
}

internal fun segments(path: String) = path.split('/').filter { it.isNotEmpty() }

/** Children are ordered by key: keys that are integers first, by value, then the others as strings. */
internal val keyOrder = compareBy<String>({ it.toIntOrNull() == null }, { it.toIntOrNull() ?: 0 }, { it })

open class Query internal constructor(internal val path: List<String>, private val last: Int?, private val start: String?) {
    fun limitToLast(limit: Int) = Query(path, limit, start)

    fun startAt(key: String?) = Query(path, last, key)

    /** Children are always ordered by key here. */
    fun orderByKey() = this

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        var first = true
        var shown: Any? = null
        Rest.poll(listener, ::read) { value ->
            if (first || value != shown) listener.onDataChange(DataSnapshot(DatabaseReference(path), value))
            first = false
            shown = value
        }
        return listener
    }

    // A network failure reaches onCancelled in this stub, unlike Firebase, which waits for the
    // connection to come back and calls onCancelled only when the read is refused.
    fun addListenerForSingleValueEvent(listener: ValueEventListener) =
        Rest.once(::read, { listener.onDataChange(DataSnapshot(DatabaseReference(path), it)) }, listener::onCancelled)

    fun addChildEventListener(listener: ChildEventListener): ChildEventListener {
        var shown = emptyMap<String, Any?>()
        Rest.poll(listener, ::read) { value ->
            @Suppress("UNCHECKED_CAST") val now = value as? Map<String, Any?> ?: emptyMap()
            var previous: String? = null
            for ((key, child) in now) {
                val snapshot = DataSnapshot(DatabaseReference(path + key), child)
                if (key !in shown) listener.onChildAdded(snapshot, previous)
                else if (shown[key] != child) listener.onChildChanged(snapshot, previous)
                previous = key
            }
            for ((key, child) in shown) if (key !in now) listener.onChildRemoved(DataSnapshot(DatabaseReference(path + key), child))
            shown = now
        }
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) = Rest.stop(listener)

    fun removeEventListener(listener: ChildEventListener) = Rest.stop(listener)

    private fun read(): Any? {
        val value = Rest.get(path)
        if (value !is Map<*, *>) return value
        val keys = value.keys.map { it as String }.sortedWith(keyOrder).filter { start == null || keyOrder.compare(it, start) >= 0 }
        return keys.takeLast(last ?: keys.size).associateWithTo(LinkedHashMap()) { value[it] }
    }
}

class DatabaseReference internal constructor(path: List<String>) : Query(path, null, null) {
    val key: String? get() = path.lastOrNull()

    /**
     * Keys are not checked here, unlike Firebase, whose child throws for a path holding '.', '#',
     * '$', '[' or ']'; in this stub such segments go straight into the request URL.
     */
    fun child(pathString: String) = DatabaseReference(path + segments(pathString))

    /**
     * Returns nothing, and a failed PUT is only logged, unlike Firebase, whose setValue returns a
     * Task that completes with the failure.
     */
    fun setValue(value: Any?) = Rest.put(path, value)
}

/** GET and PUT of JSON at BASE/<path>.json; listeners poll on one background thread and are answered on the main looper. */
internal object Rest {
    private const val BASE = "https://firebase.example/db/"
    private const val POLL_MS = 1000L
    private const val TAG = "FirebaseDatabase"
    val gson = Gson()
    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())
    private val executor = Executors.newSingleThreadScheduledExecutor { Thread(it, TAG).apply { isDaemon = true } }
    private val polls = ConcurrentHashMap<Any, ScheduledFuture<*>>()

    private fun url(path: List<String>) = BASE + path.joinToString("/") + ".json"

    fun get(path: List<String>): Any? =
        client.newCall(Request.Builder().url(url(path)).build()).execute().use {
            if (!it.isSuccessful) throw IOException("HTTP ${it.code} for ${url(path)}")
            plain(JsonParser.parseString(it.body!!.string()))
        }

    fun put(path: List<String>, value: Any?) = executor.execute {
        try {
            val body = gson.toJson(value).toRequestBody("application/json".toMediaType())
            client.newCall(Request.Builder().url(url(path)).put(body).build()).execute().close()
        } catch (e: IOException) {
            Log.e(TAG, "setValue failed: $e")
        }
    }

    fun once(read: () -> Any?, deliver: (Any?) -> Unit, fail: (DatabaseError) -> Unit) = executor.execute {
        try {
            val value = read()
            main.post { deliver(value) }
        } catch (e: IOException) {
            main.post { fail(DatabaseError("Network error", e.toString())) }
        }
    }

    fun poll(listener: Any, read: () -> Any?, deliver: (Any?) -> Unit) {
        polls[listener] = executor.scheduleWithFixedDelay({
            try {
                val value = read()
                main.post { if (polls.containsKey(listener)) deliver(value) }
            } catch (e: IOException) {
                Log.w(TAG, "poll failed: $e")
            }
        }, 0, POLL_MS, TimeUnit.MILLISECONDS)
    }

    fun stop(listener: Any) {
        polls.remove(listener)?.cancel(false)
    }

    /** JSON as Firebase hands it over: maps, lists, Boolean, Long for whole numbers, Double, String. */
    private fun plain(e: JsonElement): Any? = when {
        e.isJsonObject -> e.asJsonObject.entrySet().associateTo(LinkedHashMap()) { it.key to plain(it.value) }
        e.isJsonArray -> e.asJsonArray.map { plain(it) }
        e.isJsonNull -> null
        e.asJsonPrimitive.isBoolean -> e.asBoolean
        e.asJsonPrimitive.isNumber -> e.asString.toLongOrNull() ?: e.asDouble
        else -> e.asString
    }
}
