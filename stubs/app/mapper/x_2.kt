// Stands in for transport-runtime's SQLiteEventStore (minified app.mapper.x_2, not in the build): its Function
// (b_2, apply = a) that the app.mapper classes implement, tryWithCursor (I), and recordLogEventDropped (s), which
// the app.mapper handlers call on a store they are given. Nothing constructs a store, so s has no body and those
// calls are not reachable.
package app.mapper

import android.database.Cursor

/**
 * s has no body here; the real store adds the count to its table of dropped events.
 */
abstract class x_2 {
    /** A function of one value (apply = a). */
    fun interface b_2<T, U> {
        fun a(input: T): U
    }

    /** Records that count events of the log source were dropped for the reason. */
    abstract fun s(count: Int, reason: m2.c_2.a_2, logSource: String)

    companion object {
        /** Applies the function to the cursor and closes it. */
        @JvmStatic
        fun <T> I(cursor: Cursor, function: b_2<in Cursor, T>): T = try {
            function.a(cursor)
        } finally {
            cursor.close()
        }
    }
}
