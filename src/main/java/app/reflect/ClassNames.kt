/*
 * Caches each KClass's Java class name in a concurrent map, so repeated lookups reuse the first
 * result.
 */
package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

@JvmField
val classNameCache: MutableMap<KClass<*>, String> = ConcurrentHashMap()

fun KClass<*>.getJavaClassName(): String {
    return classNameCache.getOrPut(this) { java.name }
}
