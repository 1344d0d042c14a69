/*
 * Keeps load-state callbacks behind weak references, so a registered listener does not stay
 * reachable through the registry; each callback takes an Event naming the load kind and a Payload
 * describing its state.
 */
package events

import java.lang.ref.WeakReference

/**
 * androidx.paging 3's PagedList load-state listeners (LoadType = Event, LoadState = Payload) under
 * the names WeakListenerNotifier uses; the build has paging 2, which has none.
 */
class ListenerRegistry<T> {
    val listeners = mutableListOf<WeakReference<(Event, Payload) -> Unit>>()
}

enum class Event { REFRESH, PREPEND, APPEND }

sealed class Payload {
    object Loading : Payload()
    class NotLoading(val endOfPaginationReached: Boolean) : Payload()
    class Error(val error: Throwable) : Payload()
}
