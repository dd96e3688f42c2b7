// Stand-in for AndroidX Paging 3 (not served): the paging RecyclerView adapters, only the members the app calls.
package androidx.paging

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    RecyclerView.Adapter<VH>() {
    private val differ = AsyncListDiffer(this, diffCallback)
    private var fetcher: PageFetcher<*, T>? = null
    private var loadStates: CombinedLoadStates? = null
    private val listeners = mutableListOf<(CombinedLoadStates) -> Unit>()

    private var submitting: Job? = null

    /** Shows the pages of pagingData as they load, ending the earlier call; suspends until cancelled, as collectLatest does. */
    suspend fun submitData(pagingData: PagingData<T>) {
        submitting?.cancel()
        val f = pagingData.fetcher
        fetcher = f
        coroutineScope {
            submitting = coroutineContext[Job]
            launch {
                f.state.collect { (items, states) ->
                    differ.submitList(items) {
                        loadStates = states
                        listeners.forEach { it(states) }
                    }
                }
            }
            f.run()
        }
    }

    protected fun getItem(position: Int): T? {
        fetcher?.access(position)
        return differ.currentList[position]
    }

    override fun getItemCount() = differ.currentList.size

    fun retry() {
        fetcher?.retry()
    }

    /**
     * Reloads from the pager's initial key with a new source from the factory; the library asks
     * the source for a refresh key, so its reload can start near the rows shown.
     */
    fun refresh() {
        fetcher?.refresh()
    }

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        listeners += listener
        loadStates?.let(listener)
    }

    fun withLoadStateFooter(footer: LoadStateAdapter<*>): ConcatAdapter {
        addLoadStateListener { footer.loadState = it.append }
        return ConcatAdapter(this, footer)
    }
}

/** Shows one row for the load state while loading or after an error. */
abstract class LoadStateAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    var loadState: LoadState = LoadState.NotLoading(false)
        set(value) {
            if (field == value) return
            val wasShown = displayLoadStateAsItem(field)
            val shown = displayLoadStateAsItem(value)
            field = value
            if (wasShown && !shown) notifyItemRemoved(0)
            else if (shown && !wasShown) notifyItemInserted(0)
            else if (shown) notifyItemChanged(0)
        }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = onCreateViewHolder(parent, loadState)

    final override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, loadState)

    final override fun getItemCount() = if (displayLoadStateAsItem(loadState)) 1 else 0

    abstract fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): VH

    abstract fun onBindViewHolder(holder: VH, loadState: LoadState)

    open fun displayLoadStateAsItem(loadState: LoadState) = loadState is LoadState.Loading || loadState is LoadState.Error
}
