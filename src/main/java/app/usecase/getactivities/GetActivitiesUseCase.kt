/*
 * Loads activities for the user id kept in preferences; the Unit parameter means callers pass
 * nothing, and UseCase receives the scheduler and post-execution thread.
 */
package app.usecase.getactivities

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.ActivityRepository
import app.usecase.UseCase
import io.reactivex.Scheduler
import io.reactivex.Single
import pl.elrono.daily.data.model.ActivityModel

/** All of the current user's activities. */
class GetActivitiesUseCase(
    private val activityRepository: ActivityRepository,
    private val userPreferencesHelper: UserPreferencesHelper,
    scheduler: Scheduler,
    postExecutionThread: PostExecutionThread
) : UseCase<List<ActivityModel>, Unit>(scheduler, postExecutionThread) {
    /**
     * userId is read each time buildSingle runs, so a later change of user affects only later
     * builds.
     */
    override fun buildSingle(params: Unit): Single<List<ActivityModel>> =
        activityRepository.getActivities(userPreferencesHelper.userId)
}
