// Stands in for datatransport's SQLiteEventStore cursor reader of loadActiveContexts (minified app.mapper.w, instance m):
// one entry per row, the backend name
package app.mapper

import android.database.Cursor

class w : x_2.b_2<Cursor, Any?> {
    override fun a(input: Cursor): Any? {
        val contexts = ArrayList<String>()
        while (input.moveToNext()) {
            contexts.add(input.getString(1))
        }
        return contexts
    }

    companion object {
        @JvmField
        val m = w()
    }
}
