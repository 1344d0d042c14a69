package app.savedstate

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KClass
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters

class StateParameters(state: SavedStateHandle, values: List<Any?>) : DefinitionParameters(values.toMutableList()) {

    val savedState: SavedStateHandle = state

    // A request for the saved state type is answered with the saved state itself.
    @Throws(DefinitionParameterException::class)
    override fun <T> getOrNull(clazz: KClass<*>): T? {
        return when (clazz) {
            // Matching is by exact class equality, so subclasses and supertypes fall through to
            // the positional values.
            SavedStateHandle::class -> savedState as T
            else -> super.getOrNull(clazz)
        }
    }
}
