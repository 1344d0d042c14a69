package viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.reflect.KClass
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Request parameters for a view model.
 *
 * @param clazz Kotlin class (as a [KClass]) of the view model.
 * @param viewModelStore [ViewModelStore] of the view model.
 */
class ViewModelRequest<T : Any>(
    val clazz: KClass<T>,
    private val qualifier: Qualifier?,
    private val parametersProvider: (() -> DefinitionParameters)?,
    private val args: Bundle?,
    private val viewModelStore: ViewModelStore,
    private val savedStateRegistry: SavedStateRegistryOwner?
)
