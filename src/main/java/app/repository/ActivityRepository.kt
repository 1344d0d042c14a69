/*
 * Loads a user's activities as one Single list, which the CSV import matches names against, and
 * saves new activities as a Completable.
 */
package app.repository

import io.reactivex.Completable
import io.reactivex.Single
import pl.elrono.daily.data.model.ActivityModel
import pl.elrono.daily.data.model.NewActivityModel

/** The user's activities (implemented by repository.ActivityRepositoryImpl). */
interface ActivityRepository {
    fun getActivities(userId: Int): Single<List<ActivityModel>>

    fun createActivities(activities: List<NewActivityModel>): Completable
}
