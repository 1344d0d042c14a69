package app.di3

import app.mapper2.StateHolder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

typealias StateHolderDefinition = (Scope, DefinitionParameters) -> Any
/**
 * StateHolder takes no dependencies; each call of this lambda yields a new one.
 */
val state: StateHolderDefinition = { _, _ -> StateHolder() }
