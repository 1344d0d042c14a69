package app.di3

import mapper.Cache
import p8.ParametersHolder
import s8.Scope

typealias CacheDefinition = (Scope, ParametersHolder) -> Any
/**
 * Each call builds a new Cache, so instances from separate calls share no cached state.
 */
val mapper: CacheDefinition = { _, _ -> Cache() }
