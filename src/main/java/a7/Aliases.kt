// Minified names of RxJava 2's Observable operators, joined to the library
package a7

typealias l_2<T> = io.reactivex.internal.operators.observable.ObservableFromIterable<T>
