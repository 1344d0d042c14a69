/*
 * When run, passes the position to the view model's reminder worker service as the reminder to
 * cancel.
 */
package app.reminder.ui

import io.reactivex.functions.Action

class ReminderDeletedAction(private val viewModel: ReminderListViewModel, private val position: Int) : Action {
    override fun run() {
        // Only cancels; nothing is scheduled again for this position.
        viewModel.reminderWorkerService.cancelReminder(position)
    }
}
