/*
 * Koin definition lambda producing a MoodDetailsMapper, which NetworkModule registers as a factory
 * so every lookup gets its own instance.
 */
package app.di

import app.mapper.MoodDetailsMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

typealias MoodDetailsMapperDefinition = (Scope, DefinitionParameters) -> Any
/**
 * Builds a new MoodDetailsMapper per call; both arguments are ignored.
 */
val moodDetailsMapper: MoodDetailsMapperDefinition = { _, _ -> MoodDetailsMapper() }
