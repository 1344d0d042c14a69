/*
 * When called, inserts a reminder row built field by field from a new-reminder model through the
 * repository's DAO and returns the DAO's Long; ReminderRepositoryImpl wraps it in
 * Maybe.fromCallable, so the insert runs on subscription.
 */
package repository

import pl.elrono.daily.data.model.NewReminderModel
import pl.elrono.daily.local.entities.Reminder
import java.util.concurrent.Callable

class ReminderInsertCallable(
    private val repository: ReminderRepositoryImpl,
    private val newReminder: NewReminderModel
) : Callable<Long> {

    override fun call(): Long {
        return repository.remindersDao.insert(
            Reminder(
                userId = newReminder.userId,
                title = newReminder.title,
                date = newReminder.date,
                isEnabled = newReminder.isEnabled,
                repeatedWeekdays = newReminder.repeatedWeekdays
            )
        )
    }
}
