/*
 * Asks the mood repository for the current user's moods between two timestamps. The work runs on
 * scheduler and the result arrives on the post-execution scheduler.
 */
package app.moods

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.MoodRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import pl.elrono.daily.data.model.MoodModel

/** The current user's moods between the range's bounds (the dashboard's day). */
class GetMoodsBetweenUseCase(
    private val moodRepository: MoodRepository,
    private val userPreferencesHelper: UserPreferencesHelper,
    private val scheduler: Scheduler,
    private val postExecutionThread: PostExecutionThread
) : MoodsUseCases() {
    /**
     * defer postpones the userId read and the query until subscription, so a later subscription
     * after a user change sees the new id.
     */
    override fun execute(params: DateRange): Single<List<MoodModel>> =
        Single.defer { moodRepository.getMoodsBetween(userPreferencesHelper.userId, params.from, params.to) }
            .subscribeOn(scheduler)
            .observeOn(postExecutionThread.scheduler)
}
