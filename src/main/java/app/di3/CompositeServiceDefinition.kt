package app.di3

import app.dao.UserDao
import app.mapper2.StateHolder
import mapper.NewUserToEntityMapper
import p8.ParametersHolder
import repository.UserRepositoryImpl
import s8.Scope

typealias CompositeServiceDefinition = (Scope, ParametersHolder) -> Any
/**
 * Dependencies are resolved in the order dao, state holder, mapper, matching UserRepositoryImpl's
 * parameters; a failed lookup stops construction.
 */
val controller: CompositeServiceDefinition = { scope, _ ->
    UserRepositoryImpl(
        scope.get<UserDao>(UserDao::class, null, null),
        scope.get<StateHolder>(StateHolder::class, null, null),
        scope.get<NewUserToEntityMapper>(NewUserToEntityMapper::class, null, null)
    )
}
