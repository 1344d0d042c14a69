package app.viewmodel2

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.util2.CommonUtils
import r4.e_2
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun <T : ViewModel> ViewModelStoreOwner.componentViewModel(qualifier: q8.a_2? = null, clazz: KClass<T>, parameters: (() -> p8.a_2)? = null): T =
    (if (this is ComponentCallbacks) {
        e_2.p(CommonUtils.getScope(this), null, null, { c8.a_2(this.viewModelStore) }, clazz, null)
    } else {
        (b0.b_2.u ?: throw IllegalStateException("KoinApplication has not been started")).run {
            e_2.p((b as r8.b_2).a(), null, null, { c8.a_2(this@componentViewModel.viewModelStore) }, clazz, null)
        }
    }) as T
