/*
 * Wraps a string as a Koin Qualifier; toString returns the raw string.
 */
package value

import org.koin.core.qualifier.Qualifier

public data class StringValue(override val value: String) : Qualifier {
    override fun toString(): String = value
}
