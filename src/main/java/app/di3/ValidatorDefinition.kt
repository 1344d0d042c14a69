package app.di3

import app.mapper2.MoodDetailsMapper
import p8.ParametersHolder
import s8.Scope

typealias ValidatorDefinition = (Scope, ParametersHolder) -> Any
/**
 * Builds a new MoodDetailsMapper per call; both arguments are ignored.
 */
val validation: ValidatorDefinition = { _, _ -> MoodDetailsMapper() }
