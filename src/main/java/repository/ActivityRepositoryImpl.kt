/*
 * Maps between the activity table and the models. Reads convert each DAO row for the user through
 * ActivityMapper into one list. Writes convert every new model with NewActivityMapper and pass
 * them to a single insertAll.
 */
package repository

import app.dao.ActivityDao
import app.mapper.ActivityMapper
import app.repository.ActivityRepository
import io.reactivex.Completable
import io.reactivex.Single
import mapper.NewActivityMapper
import pl.elrono.daily.data.model.ActivityModel
import pl.elrono.daily.data.model.NewActivityModel

class ActivityRepositoryImpl(
    @JvmField val activityDao: ActivityDao,
    private val activityMapper: ActivityMapper,
    private val newActivityMapper: NewActivityMapper
) : ActivityRepository {

    override fun getActivities(userId: Int): Single<List<ActivityModel>> =
        activityDao.observeActivities(userId).map { list -> list.map { activityMapper.toActivityModel(it) } }

    override fun createActivities(activities: List<NewActivityModel>): Completable =
        activityDao.insertAll(activities.map { newActivityMapper.toActivity(it) })
}
