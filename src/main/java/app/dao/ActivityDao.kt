/*
 * Declares the activity writes, which return Completable, and a read of one user's activities.
 * That read is a Single, so it emits the list once and does not follow later changes.
 */
package app.dao

import io.reactivex.Completable
import pl.elrono.daily.local.entities.Activity

interface ActivityDao {
    /** Inserts the activities; rows whose uuid or translation id already exist are skipped. */
    fun insertAll(activities: List<Activity>): Completable

    /** Inserts the activity, or updates it (with updatedAt = now, UTC) when it already exists. */
    fun save(activity: Activity): Completable

    fun observeActivities(userId: Int): io.reactivex.Single<List<Activity>>
}
