/*
 * Turns a list of new activities into one repository write: buildObservable forwards the list to
 * ActivityRepository.createActivities, and the scheduler and post-execution thread are passed on
 * to BaseUseCase.
 */
package app.usecase.createactivities

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.ActivityRepository
import app.usecase.BaseUseCase
import io.reactivex.Completable
import io.reactivex.Scheduler
import pl.elrono.daily.data.model.NewActivityModel

/** Stores the given activities; ones already stored (same uuid) are skipped. */
class CreateActivitiesUseCase(
    private val activityRepository: ActivityRepository,
    private val userPreferencesHelper: UserPreferencesHelper,
    scheduler: Scheduler,
    postExecutionThread: PostExecutionThread
) : BaseUseCase<List<NewActivityModel>>(scheduler, postExecutionThread) {
    /**
     * No user id is added here, so the list goes through as given, whether empty or not.
     */
    override fun buildObservable(params: List<NewActivityModel>): Completable =
        activityRepository.createActivities(params)
}
