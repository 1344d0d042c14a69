package app.di

import app.mapper.ReminderMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

typealias MapperDefinition = (Scope, DefinitionParameters) -> Any
/**
 * Returns a new ReminderMapper per call, independent of scope and parameters.
 */
val calendar: MapperDefinition = { _, _ -> ReminderMapper() }
