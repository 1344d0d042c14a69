package app.di

import app.mapper.UserEntityMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

typealias StateHolderDefinition = (Scope, DefinitionParameters) -> Any
/**
 * UserEntityMapper takes no dependencies; each call of this lambda yields a new one.
 */
val state: StateHolderDefinition = { _, _ -> UserEntityMapper() }
