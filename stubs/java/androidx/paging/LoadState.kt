// Stand-in for AndroidX Paging 3 (not served): load states, only the members the app calls.
package androidx.paging

sealed class LoadState(open val endOfPaginationReached: Boolean) {
    data class NotLoading(override val endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached)
    object Loading : LoadState(false)
    data class Error(val error: Throwable) : LoadState(false)
}

data class LoadStates(val refresh: LoadState, val prepend: LoadState, val append: LoadState)

/** Without a remote mediator the combined states are those of the paging source. */
class CombinedLoadStates(val source: LoadStates) {
    val refresh get() = source.refresh
    val prepend get() = source.prepend
    val append get() = source.append
}
