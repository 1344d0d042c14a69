package app.di

import mapper.NewMoodMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

typealias ClockDefinition = (Scope, DefinitionParameters) -> Any
/**
 * Builds a new NewMoodMapper on every call without consulting the scope or parameters.
 */
val returnMapper: ClockDefinition = { _, _ -> NewMoodMapper() }
