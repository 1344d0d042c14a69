/*
 * Implements ActivityDao by handing writes to a MoodActivityJoinDao_Impl built on the same
 * database, and reads activities with a raw query that it maps column by column into Activity
 * objects.
 */
package dao

import pl.elrono.daily.local.LocalDatabase
import app.dao.ActivityDao
import app.dao.MoodActivityJoinDao_Impl
import io.reactivex.Completable
import pl.elrono.daily.local.entities.Activity

/** ActivityDao through the activity statements of the mood write DAO. */
class ActivityDao_Impl(private val db: LocalDatabase) : ActivityDao {
    private val writes = MoodActivityJoinDao_Impl(db)

    /**
     * fromAction defers the write until subscription, so creating the Completable alone never
     * touches the database.
     */
    override fun insertAll(activities: List<Activity>): Completable =
        Completable.fromAction { writes.insertActivities(activities) }

    /**
     * save wraps the single activity in a one-item list for the upsert.
     */
    override fun save(activity: Activity): Completable =
        Completable.fromAction { writes.upsertActivities(listOf(activity)) }

    override fun observeActivities(userId: Int): io.reactivex.Single<List<Activity>> = io.reactivex.Single.fromCallable {
        // A SimpleSQLiteQuery binds userId as its only argument, and use closes the cursor even if
        // mapping a row throws.
        db.query(androidx.sqlite.db.SimpleSQLiteQuery("SELECT * FROM activities WHERE user_id = ? ORDER BY ordinal", arrayOf<Any?>(userId))).use { c ->
            val list = ArrayList<Activity>()
            while (c.moveToNext()) {
                // A null result from parseUuid throws through !!, which fails the whole Single.
                list.add(Activity(
                    app.convert.UuidCodec.parseUuid(c.getString(c.getColumnIndexOrThrow("uuid")))!!,
                    c.getInt(c.getColumnIndexOrThrow("user_id")),
                    c.getString(c.getColumnIndexOrThrow("translation_id")),
                    c.getInt(c.getColumnIndexOrThrow("ordinal")),
                    app.convert.DateConverter.toDateTime(c.getString(c.getColumnIndexOrThrow("created_at"))),
                    app.convert.DateConverter.toDateTime(c.getString(c.getColumnIndexOrThrow("updated_at")))
                ).apply { rowId = c.getInt(c.getColumnIndexOrThrow("id")) })
            }
            list
        }
    }
}
