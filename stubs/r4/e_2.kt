// Stands in for transport-runtime's Logging (minified r4.e_2, not in the build): h = debug with one format
// argument, j = error, q = info, under the caller's tag. Only app.functions.ArgMappingFunction's code-0 branch calls it, and nothing builds
// that branch, so it is not reachable.
package r4

import android.util.Log

object e_2 {
    @JvmStatic
    fun h(tag: String, message: String, arg: Any?) {
        // Bare tag here; the library prefixes TRuntime. and checks isLoggable.
        Log.d(tag, String.format(message, arg))
    }

    @JvmStatic
    fun j(tag: String, message: String, e: Throwable?) {
        Log.e(tag, message, e)
    }

    @JvmStatic
    fun q(tag: String, message: String) {
        Log.i(tag, message)
    }
}
