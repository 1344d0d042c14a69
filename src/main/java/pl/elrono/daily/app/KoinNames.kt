// Koin 3.0's members under the minified names MoodApplication uses (renames only)
package pl.elrono.daily.app

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

val KoinApplication.a: Koin get() = koin
fun KoinApplication.a(): KoinApplication = createEagerInstances()
fun KoinApplication.Companion.b(): KoinApplication = init()
@OptIn(KoinInternalApi::class)
var Koin.a: Logger
    get() = logger
    set(value) = setupLogger(value)
fun Logger.c(msg: String) = info(msg)
fun Logger.d(level: Level): Boolean = isAt(level)
