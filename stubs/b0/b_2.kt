// Stands in for crashlytics' CurrentTimeProvider and Logger (minified b0.b_2): p = the default Logger, f = d, r = w
package b0

import android.util.Log

private const val TAG = "FirebaseCrashlytics"

interface b_2 {
    fun f(message: String) {
        if (Log.isLoggable(TAG, Log.DEBUG)) Log.d(TAG, message)
    }

    fun r(message: String) {
        if (Log.isLoggable(TAG, Log.WARN)) Log.w(TAG, message)
    }

    companion object {
        @JvmField
        val p: b_2 = object : b_2 {}
    }
}
