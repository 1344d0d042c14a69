/*
 * Fetches a Koin view model for any ViewModelStoreOwner and keeps it in that owner's own store.
 * Owners that are also ComponentCallbacks resolve it from CommonUtils.getScope; other owners use
 * Koin's global root scope.
 */
package app.viewmodel

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.util2.CommonUtils
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * The cast to T is unchecked, so a wrong clazz fails only when the result is used.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
fun <T : ViewModel> ViewModelStoreOwner.componentViewModel(qualifier: Qualifier? = null, clazz: KClass<T>, parameters: (() -> DefinitionParameters)? = null): T =
    (if (this is ComponentCallbacks) {
        CommonUtils.getScope(this).getViewModel(qualifier, null, { ViewModelOwner(this.viewModelStore) }, clazz, parameters)
    } else {
        (GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")).run {
            // Inside run, plain this is the Koin instance, so the label selects the owner's store.
            scopeRegistry.rootScope.getViewModel(qualifier, null, { ViewModelOwner(this@componentViewModel.viewModelStore) }, clazz, parameters)
        }
    }) as T
