package app.usecase.createmood

import app.usecase.BaseUseCase
import executor.PostExecutionThread
import n6.b_2
import n6.p_2
import pl.elrono.daily.data.model.NewMoodModel
import preferences.UserPreferencesHelper
import resource.MoodsActivitiesResource
import v8.g_2
import v8.k_2

class CreateMoodUseCase(
    private val moodsActivitiesResource: MoodsActivitiesResource,
    private val userPreferencesHelper: UserPreferencesHelper,
    scheduler: p_2,
    postExecutionThread: PostExecutionThread
) : BaseUseCase<Any?>(scheduler, postExecutionThread) {

    override fun buildObservable(params: Any?): b_2 {
        // Null or any other type fails this cast and throws.
        val castedParams = params as CreateMoodParams
        val newMoodModel = castedParams.let {
            // userId is read from preferences each time the observable is built, not when the use
            // case is created.
            NewMoodModel(
                userId = userPreferencesHelper.getUserId(),
                title = it.title,
                note = it.note,
                moodLevel = it.moodLevel,
                // keeps the offset of the picked date, replaces its time of day
                date = k_2.of(
                    g_2.of(
                        it.date.toLocalDate(),
                        it.time
                    ),
                    it.date.offset
                )
            )
        }
        // Only activity ids are passed on; the other activity fields are dropped.
        return moodsActivitiesResource.createMood(
            mood = newMoodModel,
            activitiesIds = castedParams.activities.map { it.activityId }
        )
    }
}
