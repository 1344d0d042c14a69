/*
 * Fetches one mood's details for the user in preferences, with its own scheduling instead of a
 * base class.
 */
package app.usecase.getmood

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.MoodRepository
import io.reactivex.Maybe
import io.reactivex.Scheduler
import pl.elrono.daily.data.model.MoodDetailsModel

data class GetMoodParams(val moodId: Int)

/** The current user's mood with its activities; empty when there is no such mood. */
class GetMoodUseCase(
    private val moodRepository: MoodRepository,
    private val userPreferencesHelper: UserPreferencesHelper,
    private val scheduler: Scheduler,
    private val postExecutionThread: PostExecutionThread
) {
    fun execute(params: GetMoodParams): Maybe<MoodDetailsModel> =
        Maybe.defer { moodRepository.getMoodDetails(params.moodId, userPreferencesHelper.userId) }
            .subscribeOn(scheduler)
            .observeOn(postExecutionThread.scheduler)
}
