package koin.registry

import org.koin.core.definition.indexKey

/**
 * Instance repository
 *
 */
class InstanceRegistry(val _koin: x.a_2, val _scope: s8.a_2) {
    val instances = HashMap<String, m8.b_2<*>>()

    /**
     * Register definition as Factory or singleton
     */
    fun <T> registerDefinition(definition: k8.a_2<T>, override: Boolean) {
        // Overriding is allowed when definition.g.b is set or the caller passes override.
        val allowOverride = definition.g.b || override
        val factory = when (definition.e) {
            k8.c_2.Single -> m8.c_2(_koin, definition)
            k8.c_2.Factory -> m8.a_2(_koin, definition)
        }

        // save definition main type
        putIndexedFactory(indexKey(definition.b, definition.c), factory, allowOverride)

        // save definition secondary types
        definition.f.forEach { kClass ->
            if (allowOverride) {
                putIndexedFactory(indexKey(kClass, definition.c), factory, allowOverride)
            } else {
                val key = indexKey(kClass, definition.c)
                // Without override, a secondary type already registered keeps its existing factory
                // and no error is raised, unlike the main type.
                if (!instances.containsKey(key)) {
                    instances[key] = factory
                }
            }
        }
    }

    /**
     * Save a component factory index
     */
    fun putIndexedFactory(index: String, factory: m8.b_2<*>, override: Boolean) {
        // A duplicate index without override throws IllegalStateException; with override the later
        // factory replaces the earlier one.
        if (instances.containsKey(index) && !override) {
            error("InstanceRegistry already contains index '$index'")
        } else {
            instances[index] = factory
        }
    }
}
