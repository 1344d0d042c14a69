package app.di3

import mapper.NewActivityMapper
import p8.ParametersHolder
import s8.Scope

typealias LoggerDefinition = (Scope, ParametersHolder) -> Any

/**
 * Builds a new NewActivityMapper on every call; both arguments are unused.
 */
val mapperModel: LoggerDefinition = { _, _ -> NewActivityMapper() }
