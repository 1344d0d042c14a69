package app.di3

import app.mapper2.ReminderMapper
import p8.ParametersHolder
import s8.Scope

typealias MapperDefinition = (Scope, ParametersHolder) -> Any
/**
 * Returns a new ReminderMapper per call, independent of scope and parameters.
 */
val calendar: MapperDefinition = { _, _ -> ReminderMapper() }
