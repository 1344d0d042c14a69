/*
 * Loads every mood detail record for the current user as a Single, scheduled through the UseCase
 * base with the given scheduler and post-execution thread.
 */
package app.mood.usecase

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.MoodRepository
import app.usecase.UseCase
import io.reactivex.Scheduler
import io.reactivex.Single
import pl.elrono.daily.data.model.MoodDetailsModel

class MoodsUseCase(
    private val moodsResource: MoodRepository,
    private val userPreferencesHelper: UserPreferencesHelper,
    scheduler: Scheduler, postExecutionThread: PostExecutionThread
) : UseCase<List<MoodDetailsModel>, Unit>(scheduler, postExecutionThread) {

    override fun buildSingle(params: Unit): Single<List<MoodDetailsModel>> {
        // The user id is read when the Single is built, not when the use case is constructed.
        return moodsResource.getAllMoodDetails(userPreferencesHelper.userId)
    }
}
