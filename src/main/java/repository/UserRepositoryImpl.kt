/*
 * Builds a user entity from a new-user model, inserts it, then re-reads it by uuid so the caller
 * gets the stored user as a model.
 */
package repository

import app.dao.UserDao
import app.mapper.UserEntityMapper
import app.repository.UserRepository
import io.reactivex.Maybe
import mapper.NewUserToEntityMapper
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import pl.elrono.daily.data.model.NewUserModel
import pl.elrono.daily.data.model.UserModel
import pl.elrono.daily.local.entities.User

class UserRepositoryImpl(
    internal val usersDao: UserDao,
    internal val userEntityToModelMapper: UserEntityMapper,
    private val newUserToEntityMapper: NewUserToEntityMapper
) : UserRepository {

    override fun insertUser(newUser: NewUserModel): Maybe<UserModel> {
        // The creation time is taken in UTC when insertUser is called, not when the Maybe is
        // subscribed; the last field is left null.
        val user = User(
            newUser.uuid,
            newUser.firstName,
            newUser.lastName,
            newUser.email,
            OffsetDateTime.now(ZoneId.of("UTC")),
            null
        )

        return Maybe.fromCallable(UserInsertCallable(this, user))
            .flatMap(UserFetchFunction(this, user))


    }
}
