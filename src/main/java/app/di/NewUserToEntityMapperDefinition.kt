/*
 * Koin definition lambda for NewUserToEntityMapper, registered as a factory in NetworkModule and
 * consumed by UserRepositoryImpl.
 */
package app.di

import mapper.NewUserToEntityMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

typealias NewUserToEntityMapperDefinition = (Scope, DefinitionParameters) -> Any
/**
 * Each call returns a fresh NewUserToEntityMapper; neither argument is read.
 */
val newUserToEntityMapper: NewUserToEntityMapperDefinition = { _, _ -> NewUserToEntityMapper() }
