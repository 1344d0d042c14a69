package app.savedstate

import androidx.lifecycle.SavedStateHandle as x_2
import l8.c_2
import p8.a_2
import kotlin.reflect.KClass

class StateParameters(state: x_2, values: List<Any?>) : a_2(values.toMutableList()) {

    val savedState: x_2 = state

    // A request for the saved state type is answered with the saved state itself.
    @Throws(c_2::class)
    override fun <T> getOrNull(clazz: KClass<*>): T? {
        return when (clazz) {
            // Matching is by exact class equality, so subclasses and supertypes fall through to
            // the positional values.
            x_2::class -> savedState as T
            else -> super.getOrNull(clazz)
        }
    }
}
