/*
 * Inserts a new user built from the given names and email, reusing the UUID stored under
 * "user_uuid" or generating a fresh one when none is stored. On success, the returned model's uuid
 * and id are written back to preferences, and the result is turned into a Single.
 */
package users

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.UserRepository
import app.usecase.UseCase
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.UUID
import pl.elrono.daily.data.model.NewUserModel
import pl.elrono.daily.data.model.UserModel

class CreateUserUseCase constructor(
    private val usersResource: UserRepository,
    val userPreferencesHelper: UserPreferencesHelper,
    scheduler: Scheduler,
    postExecutionThread: PostExecutionThread
) : UseCase<UserModel, NewUserParams>(scheduler, postExecutionThread) {

  override fun buildSingle(params: NewUserParams): Single<UserModel> {
    // A malformed stored UUID string makes UUID.fromString throw IllegalArgumentException while
    // the request is built.
    return usersResource.insertUser(
        NewUserModel(
            uuid = userPreferencesHelper.preferences.getString("user_uuid", null)
                ?.let { uuidStr -> UUID.fromString(uuidStr) }
                ?: UUID.randomUUID(),
            firstName = params.firstName,
            lastName = params.lastName,
            email = params.email,
        ))
        .doOnSuccess { userPreferencesHelper.build { setUUID(it.uuid); setUserId(it.id) } }
        .toSingle()
  }
}
