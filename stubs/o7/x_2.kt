// Stands in for kotlinx.coroutines.CoroutineExceptionHandlerImplKt (internal in kotlinx-coroutines-core, so not reachable):
// an exception no handler took goes to the current thread's uncaught exception handler
package o7

import kotlin.coroutines.CoroutineContext

object x_2 {
    @JvmStatic
    fun a(context: CoroutineContext, exception: Throwable) {
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, exception)
    }
}
