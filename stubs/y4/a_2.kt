// Stands in for a play-services-measurement helper (kept: see app/di/MeasurementScript.kt): maps a name between two
// parallel tables. Not reachable: only app/util's toInternalEventName and toExternalEventName call it, and nothing calls them
package y4

object a_2 {
    @JvmStatic
    fun u(name: String?, from: Array<String>, to: Array<String>): String? {
        val index = from.indexOf(name ?: return null)
        return if (index >= 0 && index < to.size) to[index] else null
    }
}
