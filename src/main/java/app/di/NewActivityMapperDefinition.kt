/*
 * Koin definition lambda for NewActivityMapper. NetworkModule registers it as a factory, so
 * MoodsActivitiesResourceImpl gets a fresh instance.
 */
package app.di

import mapper.NewActivityMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

typealias NewActivityMapperDefinition = (Scope, DefinitionParameters) -> Any

/**
 * Builds a new NewActivityMapper on every call; both arguments are unused.
 */
val newActivityMapper: NewActivityMapperDefinition = { _, _ -> NewActivityMapper() }
