/*
 * Insert and update answer with a Maybe of the model, and listing returns a paging factory. Lookup
 * and delete take both the reminder id and the user id. The use cases drop the inserted model or
 * convert the lookup to a Single.
 */
package app.repository

import androidx.paging.DataSource
import io.reactivex.Completable
import io.reactivex.Maybe
import pl.elrono.daily.data.model.NewReminderModel
import pl.elrono.daily.data.model.ReminderModel
import pl.elrono.daily.data.model.UpdateReminder

/** The user's reminders (implemented by repository.ReminderRepositoryImpl). */
interface ReminderRepository {
    fun insertReminder(newReminder: NewReminderModel): Maybe<ReminderModel>

    fun updateReminder(reminder: UpdateReminder): Maybe<ReminderModel>

    fun getReminders(userId: Int): DataSource.Factory<Int, ReminderModel>

    fun deleteReminder(reminderId: Int, userId: Int): Completable

    fun getReminder(reminderId: Int, userId: Int): Maybe<ReminderModel>

}
