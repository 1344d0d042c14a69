// Minified names of Room's cursor and query helpers, joined to room-runtime (called members only)
package i1

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery

object b_2 {
    @JvmStatic fun a(cursor: Cursor, name: String): Int = CursorUtil.getColumnIndex(cursor, name)

    @JvmStatic fun b(cursor: Cursor, name: String): Int = CursorUtil.getColumnIndexOrThrow(cursor, name)
}

object c_2 {
    @JvmStatic fun a(db: SupportSQLiteDatabase) = DBUtil.dropFtsSyncTriggers(db)

    @JvmStatic fun b(db: RoomDatabase, query: SupportSQLiteQuery, copy: Boolean, signal: CancellationSignal?): Cursor = DBUtil.query(db, query, copy, signal)
}
