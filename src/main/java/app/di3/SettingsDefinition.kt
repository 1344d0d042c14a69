package app.di3

import app.mapper2.MoodToModelMapper
import p8.ParametersHolder
import s8.Scope

typealias SettingsDefinition = (Scope, ParametersHolder) -> Any
/**
 * Scope and parameters are ignored; each call constructs a new MoodToModelMapper with no
 * dependencies.
 */
val details: SettingsDefinition = { _, _ -> MoodToModelMapper() }
