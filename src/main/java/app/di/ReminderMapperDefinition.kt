/*
 * Koin definition lambda for ReminderMapper. NetworkModule registers it as a factory, and
 * ReminderRepositoryImpl is one of its consumers.
 */
package app.di

import app.mapper.ReminderMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

typealias ReminderMapperDefinition = (Scope, DefinitionParameters) -> Any
/**
 * Returns a new ReminderMapper per call, independent of scope and parameters.
 */
val reminderMapper: ReminderMapperDefinition = { _, _ -> ReminderMapper() }
