/*
 * Deletes one reminder through the repository, limited to the current user's id. It hands the base
 * use case a Completable that reports completion or error.
 */
package app.reminders

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.ReminderRepository
import app.usecase.BaseUseCase
import io.reactivex.Completable
import io.reactivex.Scheduler

class DeleteReminderUseCase(
    private val reminderRepository: ReminderRepository,
    private val userPreferencesHelper: UserPreferencesHelper,
    scheduler: Scheduler,
    postExecutionThread: PostExecutionThread
) : BaseUseCase<DeleteReminderParams>(scheduler, postExecutionThread) {

    /**
     * The user id is read each time the observable is built, so every build uses the id stored at
     * that moment.
     */
    override fun buildObservable(params: DeleteReminderParams): Completable {
        val id = userPreferencesHelper.userId
        // Named arguments keep the two Int ids from being swapped, a mistake the compiler could
        // not catch.
        return reminderRepository.deleteReminder(reminderId = params.reminderId, userId = id)
    }
}
