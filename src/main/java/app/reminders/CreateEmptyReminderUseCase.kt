/*
 * Inserts a blank reminder for the current user through the reminder repository. It reports only
 * completion or error and drops the inserted model.
 */
package app.reminders

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.ReminderRepository
import app.usecase.BaseUseCase
import io.reactivex.Completable
import io.reactivex.Scheduler
import org.threeten.bp.OffsetDateTime
import pl.elrono.daily.data.model.NewReminderModel

/** Adds an empty reminder for the current user: no title, now, disabled, no weekdays (CreateEmptyReminderUseCase). */
class CreateEmptyReminderUseCase(
    private val reminderRepository: ReminderRepository,
    private val userPreferencesHelper: UserPreferencesHelper,
    scheduler: Scheduler,
    postExecutionThread: PostExecutionThread
) : BaseUseCase<Unit>(scheduler, postExecutionThread) {
    /**
     * userId and now are both taken when the observable is built. ignoreElement also completes if
     * the insert yields no model.
     */
    override fun buildObservable(params: Unit): Completable =
        reminderRepository.insertReminder(
            NewReminderModel(userPreferencesHelper.userId, "", OffsetDateTime.now(), false, emptyList())
        ).ignoreElement()
}
