/*
 * Creates a mood from CreateMoodParams. It builds a NewMoodModel for the current user by joining
 * the picked day with the picked time. It then passes that model and the chosen activities' ids to
 * MoodsActivitiesResource and returns its Completable.
 */
package app.usecase.createmood

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.MoodsActivitiesResource
import app.usecase.BaseUseCase
import io.reactivex.Completable
import io.reactivex.Scheduler
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import pl.elrono.daily.data.model.NewMoodModel

class CreateMoodUseCase(
    private val moodsActivitiesResource: MoodsActivitiesResource,
    private val userPreferencesHelper: UserPreferencesHelper,
    scheduler: Scheduler,
    postExecutionThread: PostExecutionThread
) : BaseUseCase<Any?>(scheduler, postExecutionThread) {

    override fun buildObservable(params: Any?): Completable {
        // The params arrive untyped, so this cast throws if they are null or not CreateMoodParams.
        val castedParams = params as CreateMoodParams
        val newMoodModel = castedParams.let {
            // userId is read from preferences on each call. For example, a date of 23:10+02:00
            // with time 08:30 gives the same day at 08:30+02:00.
            NewMoodModel(
                userId = userPreferencesHelper.userId,
                title = it.title,
                note = it.note,
                moodLevel = it.moodLevel,
                // keeps the offset of the picked date, replaces its time of day
                date = OffsetDateTime.of(
                    LocalDateTime.of(
                        it.date.toLocalDate(),
                        it.time
                    ),
                    it.date.offset
                )
            )
        }
        // Only each activity's activityId is sent.
        return moodsActivitiesResource.createMood(
            mood = newMoodModel,
            activitiesIds = castedParams.activities.map { it.activityId }
        )
    }
}
