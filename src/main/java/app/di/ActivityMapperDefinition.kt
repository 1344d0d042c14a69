/*
 * Definition lambda with the (Scope, DefinitionParameters) shape that returns an ActivityMapper
 * typed as Any.
 */
package app.di

import app.mapper.ActivityMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

typealias ActivityMapperDefinition = (Scope, DefinitionParameters) -> Any
/**
 * Builds a new ActivityMapper per call; both arguments are ignored.
 */
val activityMapper: ActivityMapperDefinition = { _, _ -> ActivityMapper() }
