package repository

import pl.elrono.daily.data.model.UpdateReminder

/** The reminder-update branch (id 1) of profile.actions.UpdateReminderCallable. */
fun UpdateReminderCallable(repository: ReminderRepositoryImpl, reminder: UpdateReminder) =
    profile.actions.UpdateReminderCallable(repository, reminder, 1)
