// Stands in for two firebase-crashlytics types (not served at 18.2.1; 19.3.0 brings firebase-common 21 and newer
// androidx) that the minifier gave one name (b0.b_2): the time provider ViewModelFactory's settings parser takes,
// and the logger app.functions.ArgMappingFunction.e writes to (p, f = debug, r = warning). Not reachable: neither caller is ever invoked.
package b0

import android.util.Log

private const val TAG = "FirebaseCrashlytics"

interface b_2 {
    fun f(message: String) {
        if (Log.isLoggable(TAG, Log.DEBUG)) Log.d(TAG, message)
    }

    /**
     * A warning here needs Log.isLoggable; the Crashlytics logger writes warnings at its default
     * level anyway.
     */
    fun r(message: String) {
        if (Log.isLoggable(TAG, Log.WARN)) Log.w(TAG, message)
    }

    companion object {
        @JvmField
        val p: b_2 = object : b_2 {}
    }
}
