package app.di3

import app.mapper2.MoodToModelMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

typealias SettingsDefinition = (Scope, DefinitionParameters) -> Any
/**
 * Scope and parameters are ignored; each call constructs a new MoodToModelMapper with no
 * dependencies.
 */
val details: SettingsDefinition = { _, _ -> MoodToModelMapper() }
