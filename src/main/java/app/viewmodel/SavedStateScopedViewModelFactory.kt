/*
 * Builds view models through a Koin scope while the saved-state factory supplies a
 * SavedStateHandle. Construction fails if the parameters carry no registry owner.
 */
package app.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.savedstate.StateParameters
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class SavedStateScopedViewModelFactory<T : ViewModel>(
    private val scope: Scope,
    private val parameters: ViewModelParameter<T>
) : AbstractSavedStateViewModelFactory(
    checkNotNull(parameters.registryOwner) { "Can't create SavedStateViewModelFactory without a proper stateRegistryOwner" },
    parameters.initialState
) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return scope.get(clazz = parameters.clazz, qualifier = parameters.qualifier) {
            // The handle is passed first, followed by any caller-given parameter values; when none
            // are supplied, an empty DefinitionParameters leaves only the handle.
            val holder = parameters.parameters?.invoke() ?: DefinitionParameters()
            val params = StateParameters(handle, holder.values.toMutableList())
            params
        } as T
    }
}
