package app.di3

import app.mapper2.StateHolder
import p8.ParametersHolder
import s8.Scope

typealias StateHolderDefinition = (Scope, ParametersHolder) -> Any
/**
 * StateHolder takes no dependencies; each call of this lambda yields a new one.
 */
val state: StateHolderDefinition = { _, _ -> StateHolder() }
