/*
 * insertUser answers with the stored user as a Maybe, which may complete with no value.
 */
package app.repository

import io.reactivex.Maybe
import pl.elrono.daily.data.model.NewUserModel
import pl.elrono.daily.data.model.UserModel

/** Creates the local user, or finds it by uuid (implemented by repository.UserRepositoryImpl). */
interface UserRepository {
    fun insertUser(newUser: NewUserModel): Maybe<UserModel>
}
