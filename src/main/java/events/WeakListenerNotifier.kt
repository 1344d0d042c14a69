/*
 * Drops cleared listener references, then passes the event and payload to each listener still
 * reachable.
 */
package events

class WeakListenerNotifier(
    private val registry: ListenerRegistry<Any>,
    private val event: Event,
    private val payload: Payload,
) : suspend (Any?) -> Unit {
  override suspend fun invoke(scope: Any?) {
    registry.listeners.removeAll { reference -> reference.get() == null }
    registry.listeners.forEach { weak -> weak.get()?.invoke(event, payload) }
  }
}
