package app.di3

import app.mapper2.ActivityMapper
import p8.ParametersHolder
import s8.Scope

typealias ParserDefinition = (Scope, ParametersHolder) -> Any
/**
 * Builds a new ActivityMapper per call; both arguments are ignored.
 */
val spot: ParserDefinition = { _, _ -> ActivityMapper() }
