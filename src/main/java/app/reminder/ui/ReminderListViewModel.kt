/*
 * Holds the reminder use cases and the work scheduler as public properties and adds no logic of
 * its own, so helpers such as ReminderDateLoader call reminderWorkerService through it directly.
 */
package app.reminder.ui

import app.base.BaseViewModel
import app.reminders.UpdateReminderUseCase
import app.reminders.CreateEmptyReminderUseCase
import app.reminders.DeleteReminderUseCase
import app.reminders.GetPagedRemindersUseCase
import app.reminders.ReminderWorkScheduler

class ReminderListViewModel(
    val createEmptyReminderUseCase: CreateEmptyReminderUseCase,
    val getPagedRemindersUseCase: GetPagedRemindersUseCase,
    val deleteReminderUseCase: DeleteReminderUseCase,
    val updateReminderUseCase: UpdateReminderUseCase,
    val reminderWorkerService: ReminderWorkScheduler
) : BaseViewModel()
