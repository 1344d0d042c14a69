/*
 * Packs the user write into a Callable returning Unit, so it can be run later on another thread.
 */
package repository

import pl.elrono.daily.local.entities.User
import java.util.concurrent.Callable

/** Inserts the user, or refreshes the stored row when its uuid is already there. */
class UserInsertCallable(
    private val repository: UserRepositoryImpl,
    private val user: User
) : Callable<Unit> {
    override fun call() {
        repository.usersDao.insertOrUpdate(user)
    }
}
