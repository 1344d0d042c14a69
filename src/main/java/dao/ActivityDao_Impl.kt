package dao

import pl.elrono.daily.local.LocalDatabase
import app.dao.ActivityDao
import app.dao.MoodDaoImpl
import io.reactivex.Completable
import pl.elrono.daily.local.entities.Activity

/** ActivityDao through the activity statements of the mood write DAO. */
class ActivityDao_Impl(db: LocalDatabase) : ActivityDao {
    private val writes = MoodDaoImpl(db)

    override fun insertAll(activities: List<Activity>): Completable =
        Completable.fromAction { writes.insertActivities(activities) }

    override fun save(activity: Activity): Completable =
        Completable.fromAction { writes.upsertActivities(listOf(activity)) }
}
