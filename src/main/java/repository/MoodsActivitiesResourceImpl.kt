/*
 * Writes moods with their activity links through MoodWriteDao, wrapping each blocking DAO call in
 * a Completable or Single so nothing touches the database until subscription. Importing from JSON
 * takes two steps. First createMood(MoodJson) builds a MoodEntry of entities stamped with the
 * current user. Then createMoodActivities stores a batch of those entries.
 */
package repository

import app.dao.MoodWriteDao
import app.preferences.UserPreferencesHelper
import app.repository.MoodsActivitiesResource
import app.repository.MoodsActivitiesResource.MoodEntry
import io.reactivex.Completable
import io.reactivex.Single
import mapper.NewActivityMapper
import mapper.NewMoodMapper
import pl.elrono.daily.data.model.NewActivityModel
import pl.elrono.daily.data.model.NewMoodModel
import pl.elrono.daily.data.useCase.json.model.MoodJson

class MoodsActivitiesResourceImpl(
    private val moodDao: MoodWriteDao,
    private val newMoodMapper: NewMoodMapper,
    private val newActivityMapper: NewActivityMapper
) : MoodsActivitiesResource {

    override fun createMood(mood: NewMoodModel, activitiesIds: List<Int>): Completable =
        Completable.fromAction { moodDao.insertMoodWithActivities(newMoodMapper.toMood(mood), activitiesIds) }

    override fun createMood(mood: MoodJson, userPreferencesHelper: UserPreferencesHelper): Single<MoodEntry> =
        Single.fromCallable {
            // The user id is read once, on subscribe, and stamped on the mood and on every
            // activity.
            val userId = userPreferencesHelper.userId
            MoodEntry(
                newMoodMapper.toMood(NewMoodModel(userId, mood.title, mood.note, mood.moodLevel, mood.date)),
                mood.activities.map {
                    newActivityMapper.toActivity(NewActivityModel(it.uuid, userId, it.translationId, it.ordinal, it.createdAt, it.updatedAt))
                },
                mood.activities.map { it.id }
            )
        }

    override fun createMoodActivities(items: List<MoodEntry>): Completable =
        Completable.fromAction {
            items.forEach {
                // Activities are upserted before the mood, because the join rows inserted next
                // refer to these activity ids.
                moodDao.upsertActivities(it.activities)
                moodDao.insertMoodWithActivities(it.mood, it.activityIds)
            }
        }
}
