/*
 * Scopes a mood deletion to one user: buildObservable pairs the given ids with the user id read
 * from preferences and passes both to MoodRepository.deleteMoods.
 */
package app.usecase.deletemoods

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.MoodRepository
import app.usecase.BaseUseCase
import io.reactivex.Completable
import io.reactivex.Scheduler

/** Deletes the current user's moods with the given ids. */
class DeleteMoodsUseCase(
    private val moodRepository: MoodRepository,
    private val userPreferencesHelper: UserPreferencesHelper,
    scheduler: Scheduler,
    postExecutionThread: PostExecutionThread
) : BaseUseCase<List<Int>>(scheduler, postExecutionThread) {
    /**
     * The user id is read when the Completable is built, not when it is subscribed.
     */
    override fun buildObservable(params: List<Int>): Completable =
        moodRepository.deleteMoods(userPreferencesHelper.userId, params)
}
