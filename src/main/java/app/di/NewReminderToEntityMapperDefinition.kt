/*
 * Koin definition lambda for NewReminderToEntityMapper. NetworkModule makes it a factory, and
 * ReminderRepositoryImpl, being a single, keeps one instance for its lifetime.
 */
package app.di

import app.mapper.NewReminderToEntityMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

typealias NewReminderToEntityMapperDefinition = (Scope, DefinitionParameters) -> Any
/**
 * Each call builds a new NewReminderToEntityMapper, so instances from separate calls share no cached state.
 */
val newReminderToEntityMapper: NewReminderToEntityMapperDefinition = { _, _ -> NewReminderToEntityMapper() }
