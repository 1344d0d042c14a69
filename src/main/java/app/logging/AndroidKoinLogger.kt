/*
 * Sends Koin log messages to Android Log under the tag [Koin] and drops any message below the
 * configured level.
 */
package app.logging

import android.util.Log
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

class AndroidKoinLogger(level: Level) : Logger(level) {
    override fun log(level: Level, msg: String) {
        // Levels compare by enum order; any level other than DEBUG or INFO logs as an error.
        if (this.level <= level) {
            when (level) {
                Level.DEBUG -> {
                    Log.d("[Koin]", msg)
                }

                Level.INFO -> {
                    Log.i("[Koin]", msg)
                }

                else -> {
                    Log.e("[Koin]", msg)
                }
            }
        }
    }
}
