// Minified names of Koin's instance factories, joined to the library
package m8

typealias a_2<T> = org.koin.core.instance.FactoryInstanceFactory<T>
typealias b_2<T> = org.koin.core.instance.InstanceFactory<T>
typealias c_2<T> = org.koin.core.instance.SingleInstanceFactory<T>
