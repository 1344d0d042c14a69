/*
 * Maps a Unit signal to a lookup of the given user by uuid through the repository's DAO, turning
 * each emitted entity into a model; UserRepositoryImpl chains it after insertion.
 */
package repository

import io.reactivex.Maybe
import io.reactivex.functions.Function
import pl.elrono.daily.data.model.UserModel
import pl.elrono.daily.local.entities.User

class UserFetchFunction(
    private val repository: UserRepositoryImpl,
    private val user: User
) : Function<Unit, Maybe<UserModel>> {

    override fun apply(t: Unit): Maybe<UserModel> {
        return repository.usersDao.observeUser(user.uuid)
            .map { repository.userEntityToModelMapper.toUserModel(it) }
    }
}
