/*
 * Keeps Koin instance factories in a map keyed by indexKey of type and qualifier.
 * registerDefinition wraps a definition in a single or factory instance factory. It stores that
 * factory under the primary type through putIndexedFactory, then under each secondary type.
 * putIndexedFactory refuses to replace a taken key unless overriding is allowed.
 */
package koin.registry

import org.koin.core.Koin
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.scope.Scope

/**
 * Instance repository
 *
 */
class InstanceRegistry(val _koin: Koin, val _scope: Scope) {
    /**
     * When a definition has secondary types, one factory is stored under several keys.
     */
    val instances = HashMap<String, InstanceFactory<*>>()

    /**
     * Register definition as Factory or singleton
     */
    fun <T> registerDefinition(definition: BeanDefinition<T>, override: Boolean) {
        // Overriding is allowed when definition.options.override is set or the caller passes override.
        val allowOverride = definition.options.override || override
        val factory = when (definition.kind) {
            Kind.Single -> SingleInstanceFactory(_koin, definition)
            Kind.Factory -> FactoryInstanceFactory(_koin, definition)
        }

        // save definition main type
        putIndexedFactory(indexKey(definition.primaryType, definition.qualifier), factory, allowOverride)

        // save definition secondary types
        definition.secondaryTypes.forEach { kClass ->
            if (allowOverride) {
                putIndexedFactory(indexKey(kClass, definition.qualifier), factory, allowOverride)
            } else {
                val key = indexKey(kClass, definition.qualifier)
                // Without overriding, a taken secondary key keeps its earlier factory and nothing
                // is raised, unlike the primary key, which throws.
                if (!instances.containsKey(key)) {
                    instances[key] = factory
                }
            }
        }
    }

    /**
     * Save a component factory index
     */
    fun putIndexedFactory(index: String, factory: InstanceFactory<*>, override: Boolean) {
        if (instances.containsKey(index) && !override) {
            // error throws IllegalStateException, so a clash on the primary key stops
            // registerDefinition before any secondary type is stored.
            error("InstanceRegistry already contains index '$index'")
        } else {
            instances[index] = factory
        }
    }
}
