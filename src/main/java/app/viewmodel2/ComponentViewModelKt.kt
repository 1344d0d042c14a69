package app.viewmodel2

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.util2.CommonUtils
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.context.GlobalContext
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
fun <T : ViewModel> ViewModelStoreOwner.componentViewModel(qualifier: q8.a_2? = null, clazz: KClass<T>, parameters: (() -> p8.a_2)? = null): T =
    (if (this is ComponentCallbacks) {
        CommonUtils.getScope(this).getViewModel(qualifier, null, { c8.a_2(this.viewModelStore) }, clazz, parameters)
    } else {
        (GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")).run {
            scopeRegistry.rootScope.getViewModel(qualifier, null, { c8.a_2(this@componentViewModel.viewModelStore) }, clazz, parameters)
        }
    }) as T
