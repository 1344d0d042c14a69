// koin-android 3.0's ViewModelParameter members under the names this package uses (renames only)
package app.viewmodel

import org.koin.androidx.viewmodel.ViewModelParameter

val <T : Any> ViewModelParameter<T>.modelClass get() = clazz
val <T : Any> ViewModelParameter<T>.parametersProvider get() = parameters
val <T : Any> ViewModelParameter<T>.savedStateRegistry get() = registryOwner
val <T : Any> ViewModelParameter<T>.args get() = initialState
