/*
 * Puts off deleting one reminder entity through the repository's DAO until run is called. The
 * delete then runs on whichever thread runs the action.
 */
package app.profile

import io.reactivex.functions.Action
import pl.elrono.daily.local.entities.Reminder
import repository.ReminderRepositoryImpl

/** Deletes the reminder's row (the repository's delete; [id] is the merged action's selector). */
class RepositoryAction(
    private val repository: ReminderRepositoryImpl,
    private val reminder: Reminder,
    private val id: Int
) : Action {
    override fun run() {
        repository.remindersDao.delete(reminder)
    }
}
