/*
 * Serves one user's reminders by delegating to the reminder DAO and mapping entities to models.
 * Inserts and updates run through callables only when the returned Maybe is subscribed, and then
 * re-read the reminder, so callers receive the stored state rather than their input.
 */
package repository

import androidx.paging.DataSource
import app.dao.ReminderDao
import app.mapper.NewReminderToEntityMapper
import app.mapper.ReminderMapper
import app.repository.ReminderRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import pl.elrono.daily.data.model.NewReminderModel
import pl.elrono.daily.data.model.ReminderModel
import pl.elrono.daily.data.model.UpdateReminder

class ReminderRepositoryImpl(
    internal val remindersDao: ReminderDao,
    private val reminderToModelMapper: ReminderMapper,
    private val newReminderToEntityMapper: NewReminderToEntityMapper
) : ReminderRepository {

    override fun insertReminder(newReminder: NewReminderModel): Maybe<ReminderModel> {

        return newReminder
            .let {

                Maybe
                    .fromCallable(ReminderInsertCallable(this, newReminder))
                    .flatMap {
                        // The Long from the insert is narrowed to Int and used as the id to
                        // re-read; the userId comes from the input model.
                        getReminder(it.toInt(), newReminder.userId)
                    }

            }
    }

    override fun updateReminder(reminder: UpdateReminder): Maybe<ReminderModel> {
        return Maybe.fromCallable(UpdateReminderCallable(this, reminder))
            .flatMap {
                // The callable's value is ignored; the reminder is re-read by the ids in the
                // update request.
                getReminder(reminder.id, reminder.userId)
            }
    }

    override fun getReminders(userId: Int): DataSource.Factory<Int, ReminderModel> {

        return remindersDao
            .getRemindersPaged(userId)
            .map {
                // The mapping runs per item as the paged list loads.
                reminderToModelMapper.toReminderModel(it)
            }

    }

    override fun deleteReminder(reminderId: Int, userId: Int): Completable {

        return remindersDao.getReminder(reminderId, userId)
            .flatMapCompletable {
                // If no reminder is found the Maybe is empty, and the Completable completes
                // without reaching EventHandler.
                app.mapper.EventHandler(this, 0).apply(it) as Completable
            }

    }

    override fun getReminder(reminderId: Int, userId: Int): Maybe<ReminderModel> {
        return remindersDao.getReminder(reminderId, userId)
            .map { reminderToModelMapper.toReminderModel(it) }
    }

}
