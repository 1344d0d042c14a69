// Stands in for datatransport's SQLiteEventStore (minified app.mapper.x_2): its Function (b_2, apply = a), tryWithCursor (I) and recordLogEventDropped (s)
package app.mapper

import android.database.Cursor

class x_2 {
    /** SQLiteEventStore.Function (apply = a). */
    fun interface b_2<T, U> {
        fun a(input: T): U
    }

    /** Dropped-event counts per log source and reason. */
    val droppedEvents = HashMap<Pair<String, m2.c_2.a_2>, Long>()

    fun s(count: Int, reason: m2.c_2.a_2, logSource: String) {
        val key = logSource to reason
        droppedEvents[key] = (droppedEvents[key] ?: 0L) + count
    }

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
