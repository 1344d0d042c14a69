/*
 * Holds a single fun interface that maps any value to text.
 */
package app.platform

/** Library-version extractors (a platform value read from the Context). */
object Functions {
    fun interface ValueMapper {
        fun extract(value: Any?): String
    }
}
