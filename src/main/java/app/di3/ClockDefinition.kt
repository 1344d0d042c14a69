package app.di3

import mapper.NewMoodMapper
import p8.ParametersHolder
import s8.Scope

typealias ClockDefinition = (Scope, ParametersHolder) -> Any
/**
 * Builds a new NewMoodMapper on every call without consulting the scope or parameters.
 */
val returnMapper: ClockDefinition = { _, _ -> NewMoodMapper() }
