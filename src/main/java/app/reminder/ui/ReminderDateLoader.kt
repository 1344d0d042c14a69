package app.reminder.ui

import v8.k_2
import x6.c_2
import java.util.concurrent.Callable

class ReminderDateLoader(private val viewModel: ReminderListViewModel, private val position: Int, private val date: k_2) : Callable<c_2> {
    override fun call(): c_2 {
        // Cancels first, then schedules, so the new date replaces any earlier one for this
        // position.
        viewModel.reminderWorkerService.cancelReminder(position)
        viewModel.reminderWorkerService.scheduleReminder(position, date)
        return c_2.INSTANCE as c_2
    }
}
