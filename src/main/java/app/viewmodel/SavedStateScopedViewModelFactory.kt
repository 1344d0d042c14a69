package app.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import app.savedstate.StateParameters
import org.koin.core.scope.Scope
import org.koin.androidx.viewmodel.ViewModelParameter as ViewModelRequest

/**
 * Construction throws IllegalStateException when the request carries no saved-state registry.
 */
class SavedStateScopedViewModelFactory<T : ViewModel>(
    private val scope: Scope,
    private val parameters: ViewModelRequest<T>
) : AbstractSavedStateViewModelFactory(
    checkNotNull(parameters.savedStateRegistry) { "Can't create SavedStateViewModelFactory without a proper stateRegistryOwner" },
    parameters.args
) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return scope.get(clazz = parameters.modelClass, qualifier = parameters.qualifier) {
            // With no parameters provider, an empty holder is used.
            val holder = parameters.parametersProvider?.invoke() ?: ParametersHolder()
            // Wraps the handle with a mutable copy of the provider's values.
            val params = StateParameters(handle, holder.values.toMutableList())
            params
        } as T
    }
}
