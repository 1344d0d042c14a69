package app.viewmodel2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.util2.CommonUtils
import org.koin.androidx.viewmodel.scope.getViewModel
import kotlin.reflect.KClass

/**
 * The view model is kept in the activity's store, so fragments of one activity share it.
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewModel> Fragment.fragmentViewModel(qualifier: q8.a_2? = null, clazz: KClass<T>, parameters: (() -> p8.a_2)? = null): T =
    CommonUtils.getScope(this).getViewModel(qualifier, null, { c8.a_2(requireActivity().viewModelStore) }, clazz, parameters) as T
