// Minified names of Koin's definition types, joined to the library
package k8

typealias a_2<T> = org.koin.core.definition.BeanDefinition<T>
typealias c_2 = org.koin.core.definition.Kind
