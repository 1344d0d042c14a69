package app.reminder.ui

import s6.a_2

class ReminderLoadRunnable(private val viewModel: ReminderListViewModel, private val position: Int) : a_2 {
    override fun run() {
        // Only cancels; nothing is scheduled again for this position.
        viewModel.reminderWorkerService.cancelReminder(position)
    }
}
