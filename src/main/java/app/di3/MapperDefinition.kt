package app.di3

import app.mapper2.ReminderMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

typealias MapperDefinition = (Scope, DefinitionParameters) -> Any
/**
 * Returns a new ReminderMapper per call, independent of scope and parameters.
 */
val calendar: MapperDefinition = { _, _ -> ReminderMapper() }
