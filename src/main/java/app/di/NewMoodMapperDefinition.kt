/*
 * Koin definition lambda that NetworkModule registers as a factory, supplying the NewMoodMapper
 * that MoodsActivitiesResourceImpl consumes.
 */
package app.di

import mapper.NewMoodMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

typealias NewMoodMapperDefinition = (Scope, DefinitionParameters) -> Any
/**
 * Builds a new NewMoodMapper on every call without consulting the scope or parameters.
 */
val newMoodMapper: NewMoodMapperDefinition = { _, _ -> NewMoodMapper() }
