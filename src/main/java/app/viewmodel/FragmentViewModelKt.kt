/*
 * Gets a Koin view model for a fragment from the scope chosen by CommonUtils.getScope, kept in the
 * host activity's ViewModelStore. requireActivity throws if the fragment has no activity.
 */
package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.util2.CommonUtils
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

@Suppress("UNCHECKED_CAST")
fun <T : ViewModel> Fragment.fragmentViewModel(qualifier: Qualifier? = null, clazz: KClass<T>, parameters: (() -> DefinitionParameters)? = null): T =
    CommonUtils.getScope(this).getViewModel(qualifier, null, { ViewModelOwner(requireActivity().viewModelStore) }, clazz, parameters) as T
