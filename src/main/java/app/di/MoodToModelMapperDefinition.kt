/*
 * Koin definition lambda for MoodToModelMapper, which NetworkModule registers as a factory, so
 * MoodRepositoryImpl receives its own instance.
 */
package app.di

import app.mapper.MoodToModelMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

typealias MoodToModelMapperDefinition = (Scope, DefinitionParameters) -> Any
/**
 * Scope and parameters are ignored; each call constructs a new MoodToModelMapper with no
 * dependencies.
 */
val moodToModelMapper: MoodToModelMapperDefinition = { _, _ -> MoodToModelMapper() }
