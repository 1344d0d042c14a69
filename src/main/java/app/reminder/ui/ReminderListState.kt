/*
 * The reminder list is either Empty or Loaded with a PagedList of reminders.
 */
package app.reminder.ui

import androidx.paging.PagedList
import pl.elrono.daily.data.model.ReminderModel

sealed class ReminderListState {
    object Empty : ReminderListState()
    data class Loaded(val pagedList: PagedList<ReminderModel>) : ReminderListState()
}
