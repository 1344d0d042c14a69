/*
 * Reschedules a reminder when called, cancelling the existing work for the position and then
 * scheduling it again at the given date, and returns the empty Completable.
 */
package app.reminder.ui

import io.reactivex.internal.operators.completable.CompletableEmpty
import java.util.concurrent.Callable
import org.threeten.bp.OffsetDateTime

class ReminderDateLoader(private val viewModel: ReminderListViewModel, private val position: Int, private val date: OffsetDateTime) : Callable<CompletableEmpty> {
    override fun call(): CompletableEmpty {
        viewModel.reminderWorkerService.cancelReminder(position)
        viewModel.reminderWorkerService.scheduleReminder(position, date)
        return CompletableEmpty.INSTANCE as CompletableEmpty
    }
}
