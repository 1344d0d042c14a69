package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.core.scope.Scope

class ScopedViewModelFactory<T : ViewModel>(
    private val scope: Scope,
    private val parameters: ViewModelParameter<T>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The provider's modelClass argument is not used. The scope resolves
        // parameters.clazz, and the unchecked cast assumes both classes are the same.
        return scope.get(
            clazz = parameters.clazz,
            qualifier = parameters.qualifier,
            parameters = parameters.parameters
        ) as T
    }
}
