// Stands in for transport-runtime's cursor reader of the active transport contexts (minified app.mapper.w,
// instance m; not in the build): one entry per row, the backend name (column 1). Not reachable: g2.b_2's code 1,
// which runs it, is never used.
package app.mapper

import android.database.Cursor

class w : x_2.b_2<Cursor, Any?> {
    override fun a(input: Cursor): Any? {
        val contexts = ArrayList<String>()
        while (input.moveToNext()) {
            // Keeps names only, not transport-runtime's TransportContext objects.
            contexts.add(input.getString(1))
        }
        return contexts
    }

    companion object {
        @JvmField
        val m = w()
    }
}
