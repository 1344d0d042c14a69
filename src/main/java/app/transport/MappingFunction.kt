/*
 * Any entries-query error, whatever its type, is replaced by PagedState.Idle and the throwable is
 * discarded.
 */
package app.transport

import app.entries.PagedState
import io.reactivex.functions.Function

object MappingFunction {
    /** A failed entries query shows the Idle (error) state. */
    @JvmField
    val ENTRIES_ERROR: Function<Throwable, PagedState> = Function { PagedState.Idle }
}
