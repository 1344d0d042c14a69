package app.viewmodel2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.util2.CommonUtils
import r4.e_2
import kotlin.reflect.KClass

/**
 * The view model is kept in the activity's store, so fragments of one activity share it.
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewModel> Fragment.fragmentViewModel(qualifier: q8.a_2? = null, clazz: KClass<T>, parameters: (() -> p8.a_2)? = null): T =
    e_2.p(CommonUtils.getScope(this), qualifier, null, { c8.a_2(requireActivity().viewModelStore) }, clazz, null) as T
