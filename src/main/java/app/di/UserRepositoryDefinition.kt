/*
 * Koin definition lambda that assembles UserRepositoryImpl from the user DAO, UserEntityMapper and
 * NewUserToEntityMapper found in the scope.
 */
package app.di

import app.dao.UserDao
import app.mapper.UserEntityMapper
import mapper.NewUserToEntityMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import repository.UserRepositoryImpl

/**
 * NetworkModule keeps the result as a single, so these three lookups happen only on the first
 * UserRepository request.
 */
typealias UserRepositoryDefinition = (Scope, DefinitionParameters) -> Any
/**
 * Dependencies are resolved in the order dao, state holder, mapper, matching UserRepositoryImpl's
 * parameters; a failed lookup stops construction.
 */
val userRepository: UserRepositoryDefinition = { scope, _ ->
    UserRepositoryImpl(
        scope.get<UserDao>(UserDao::class, null, null),
        scope.get<UserEntityMapper>(UserEntityMapper::class, null, null),
        scope.get<NewUserToEntityMapper>(NewUserToEntityMapper::class, null, null)
    )
}
