// Stands in for datatransport's Logging (minified r4.e_2: h = d, j = e, q = i)
package r4

import android.util.Log

object e_2 {
    private fun tag(tag: String) = "TransportRuntime.$tag"

    @JvmStatic
    fun h(tag: String, message: String, arg: Any?) {
        Log.d(tag(tag), String.format(message, arg))
    }

    @JvmStatic
    fun j(tag: String, message: String, e: Throwable?) {
        Log.e(tag(tag), message, e)
    }

    @JvmStatic
    fun q(tag: String, message: String) {
        Log.i(tag(tag), message)
    }
}
