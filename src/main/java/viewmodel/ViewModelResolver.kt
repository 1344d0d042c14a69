// koin-android's ViewModelStoreOwner.getViewModel under the name the activity calls
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

object ViewModelResolver {
    fun <T : ViewModel> getViewModel(owner: ViewModelStoreOwner, qualifier: Qualifier?, clazz: KClass<T>, parameters: ParametersDefinition?): T =
        owner.getViewModel(qualifier, clazz, parameters)
}
