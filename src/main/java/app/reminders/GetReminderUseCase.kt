/*
 * Fetches one reminder by id for the current user and turns the repository's Maybe into the Single
 * that the base use case expects. Because the default is null, a lookup that finds nothing ends
 * the Single with NoSuchElementException instead of completing.
 */
package app.reminders

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.ReminderRepository
import app.usecase.UseCase
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.internal.operators.maybe.MaybeToSingle
import pl.elrono.daily.data.model.ReminderModel

class GetReminderUseCase(
    private val reminderRepository: ReminderRepository,
    private val userPreferencesHelper: UserPreferencesHelper,
    scheduler: Scheduler,
    private val postExecutionThread: PostExecutionThread
) : UseCase<ReminderModel, GetReminderParams>(scheduler, postExecutionThread) {

    /**
     * The user id is read each time the single is built. Lookup uses both params.reminderId and
     * that id, so it stays scoped to the current user.
     */
    override fun buildSingle(params: GetReminderParams): Single<ReminderModel> {
        // Wraps the optional result as a single-value stream without a default value
        return MaybeToSingle(reminderRepository.getReminder(reminderId = params.reminderId, userId = userPreferencesHelper.userId), null)
    }
}
