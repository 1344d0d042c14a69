// Koin 3.0's BeanDefinition and Options members under the minified names this package uses (renames only)
package koin.registry

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Options

val BeanDefinition<*>.b get() = primaryType
val BeanDefinition<*>.c get() = qualifier
val BeanDefinition<*>.e get() = kind
val BeanDefinition<*>.f get() = secondaryTypes
val <T> BeanDefinition<T>.g get() = options
val Options.b get() = override
