/*
 * Koin definition lambda for UserEntityMapper, registered as a factory in NetworkModule and passed
 * into UserRepositoryImpl.
 */
package app.di

import app.mapper.UserEntityMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

typealias UserEntityMapperDefinition = (Scope, DefinitionParameters) -> Any
/**
 * UserEntityMapper takes no dependencies; each call of this lambda yields a new one.
 */
val userEntityMapper: UserEntityMapperDefinition = { _, _ -> UserEntityMapper() }
