package app.logging

import android.util.Log
import n8.b_2
import n8.c_2

class AndroidKoinLogger(level: b_2) : c_2(level) {
    override fun log(level: b_2, msg: String) {
        // Only messages at or above the configured level are logged.
        if (a <= level) {
            when (level) {
                b_2.DEBUG -> {
                    Log.d("[Koin]", msg)
                }

                b_2.INFO -> {
                    Log.i("[Koin]", msg)
                }

                else -> {
                    Log.e("[Koin]", msg)
                }
            }
        }
    }
}
