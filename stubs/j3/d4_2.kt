// Stands in for the settings cache of play-services-measurement (kept: see app/di/MeasurementScript.kt),
// as app/di/ContentStringCache uses it: the provider to read (a: no provider in this app serves it, so a query
// finds nothing), the stale mark (d), the caches (e to i), the cache's version (j), and k, whose
// size the caller reads.
// Not reachable: nothing creates a ContentStringCache
package j3

import android.net.Uri
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

object d4_2 {
    @JvmField val a: Uri = Uri.EMPTY
    @JvmField val d = AtomicBoolean()
    // Null until the first lookup; a platform type, so that the caller's e == null and e.clear() both compile
    @JvmField var e = AtomicReference<HashMap<String, String>>().get()
    @JvmField val f = HashMap<String, Boolean>()
    @JvmField val g = HashMap<String, Int>()
    @JvmField val h = HashMap<String, Long>()
    @JvmField val i = HashMap<String, Float>()
    @JvmField var j: Any? = null
    @JvmField val k = arrayOf<String>()

    // Caches the value read for name, unless the cache was reset since version was taken
    @JvmStatic
    fun a(version: Any?, name: String, value: String?) {
        synchronized(d4_2::class.java) {
            if (version === j) {
                @Suppress("UNCHECKED_CAST")
                (e as HashMap<String, String?>).put(name, value)
            }
        }
    }
}
