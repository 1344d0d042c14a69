/*
 * Turns UpdateReminderParams into an UpdateReminder for the user id held in preferences and
 * returns the repository's Maybe of the updated ReminderModel. Scheduling is left to MaybeUseCase,
 * which gets the given scheduler and post-execution thread.
 */
package app.reminders

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.ReminderRepository
import app.usecase.BaseUseCase
import app.usecase.MaybeUseCase
import io.reactivex.Maybe
import io.reactivex.Scheduler
import pl.elrono.daily.data.model.ReminderModel
import pl.elrono.daily.data.model.UpdateReminder

class UpdateReminderUseCase(
    val reminderRepository: ReminderRepository,
    val userPreferencesHelper: UserPreferencesHelper,
    scheduler: Scheduler,
    postExecutionThread: PostExecutionThread
) : MaybeUseCase<UpdateReminderParams>(scheduler, postExecutionThread, 1) {
    override fun buildSingle(params: UpdateReminderParams): Maybe<ReminderModel> {
        // The id is read each time the Maybe is built, so every call uses whatever user id
        // preferences hold at that moment.
        val userId = userPreferencesHelper.userId
        val updateReminder = UpdateReminder(params.id, userId, params.isEnabled, params.title, params.time, params.days)
        return reminderRepository.updateReminder(updateReminder)
    }
}
