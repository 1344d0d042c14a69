package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.core.scope.Scope
import org.koin.androidx.viewmodel.ViewModelParameter as ViewModelRequest

class ScopedViewModelFactory<T : ViewModel>(
    private val scope: Scope,
    private val parameters: ViewModelRequest<T>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The provider's modelClass argument is not used. The scope resolves
        // parameters.modelClass, and the unchecked cast assumes both classes are the same.
        return scope.get(
            clazz = parameters.modelClass,
            qualifier = parameters.qualifier,
            parameters = parameters.parametersProvider
        ) as T
    }
}
