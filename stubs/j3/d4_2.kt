// Stands in for play-services-measurement's settings content-provider cache (Firebase, not in the build)
package j3

import android.net.Uri
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

object d4_2 {
    @JvmField val a: Uri = Uri.parse("content://com.google.android.gsf.gservices")
    @JvmField val d = AtomicBoolean()
    // Null until the first lookup (as the library's field), so typed as the library's: platform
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
