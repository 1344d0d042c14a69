/*
 * Error handler that discards every Throwable it is given.
 */
package app.entries

object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
