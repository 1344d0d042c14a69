package app.di3

import mapper.NewUserToEntityMapper
import p8.ParametersHolder
import s8.Scope

typealias StorageDefinition = (Scope, ParametersHolder) -> Any
/**
 * Each call returns a fresh NewUserToEntityMapper; neither argument is read.
 */
val modelMapper: StorageDefinition = { _, _ -> NewUserToEntityMapper() }
