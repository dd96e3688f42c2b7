// Stand-in for AndroidX Paging 3 (not served): Pager, PagingData and their streams, only the members the app calls.
package androidx.paging

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withContext

class Pager<Key : Any, Value : Any>(
    val config: PagingConfig,
    val initialKey: Key? = null,
    val pagingSourceFactory: () -> PagingSource<Key, Value>
) {
    val flow: Flow<PagingData<Value>> = flow { emit(newData()) }

    internal fun newData() = PagingData(PageFetcher(config, initialKey, pagingSourceFactory))
}

class PagingData<T : Any> internal constructor(internal val fetcher: PageFetcher<*, T>)

object PagingLiveData {
    @JvmStatic
    fun <Key : Any, Value : Any> getLiveData(pager: Pager<Key, Value>): LiveData<PagingData<Value>> =
        MutableLiveData(pager.newData())
}

/** Shares one PagingData, whose pages stay loaded, with every later collector. */
fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> =
    shareIn(scope, SharingStarted.Lazily, 1)

/** A LiveData already keeps its one PagingData, and that keeps its loaded pages. */
@Suppress("UNUSED_PARAMETER")
fun <T : Any> LiveData<PagingData<T>>.cachedIn(scope: CoroutineScope): LiveData<PagingData<T>> = this

/**
 * Loads pages forward from the initial key: a refresh takes a new source from the factory, an append asks the
 * current source for the next key. Requests are run one at a time by whoever collects the data (submitData).
 */
internal class PageFetcher<Key : Any, Value : Any>(
    private val config: PagingConfig,
    private val initialKey: Key?,
    private val factory: () -> PagingSource<Key, Value>
) {
    private val requests = Channel<Boolean>(Channel.UNLIMITED)
    private lateinit var source: PagingSource<Key, Value>
    private var items = emptyList<Value>()
    private var nextKey: Key? = null
    private var refresh: LoadState = LoadState.Loading
    private var append: LoadState = LoadState.NotLoading(false)
    private var appending = false
    private var started = false
    val state = MutableStateFlow(snapshot())

    private fun snapshot() = Pair(items, CombinedLoadStates(LoadStates(refresh, LoadState.NotLoading(true), append)))

    suspend fun run() {
        if (!started) {
            started = true
            refresh()
        }
        for (isRefresh in requests) load(isRefresh)
    }

    private suspend fun load(isRefresh: Boolean) {
        if (isRefresh) refresh = LoadState.Loading else append = LoadState.Loading
        state.value = snapshot()
        if (isRefresh) source = factory()
        val params = PagingSource.LoadParams(if (isRefresh) initialKey else nextKey, config.pageSize)
        when (val result = withContext(Dispatchers.IO) { source.load(params) }) {
            is PagingSource.LoadResult.Page -> {
                items = if (isRefresh) result.data else items + result.data
                nextKey = result.nextKey
                if (isRefresh) refresh = LoadState.NotLoading(false)
                append = LoadState.NotLoading(result.nextKey == null)
            }
            is PagingSource.LoadResult.Error ->
                if (isRefresh) refresh = LoadState.Error(result.throwable) else append = LoadState.Error(result.throwable)
        }
        appending = false
        state.value = snapshot()
    }

    /** Called for each item shown: asks for the next page when the item is within a page of the end. */
    fun access(index: Int) {
        if (!appending && nextKey != null && refresh is LoadState.NotLoading && append is LoadState.NotLoading &&
            index >= items.size - config.pageSize) {
            appending = true
            // Asked while the list binds its rows: loaded after the layout pass, as the list can't change during it.
            Handler(Looper.getMainLooper()).post { requests.trySend(false) }
        }
    }

    fun refresh() {
        requests.trySend(true)
    }

    fun retry() {
        if (refresh is LoadState.Error) refresh()
        else if (append is LoadState.Error) {
            appending = true
            requests.trySend(false)
        }
    }
}
