// Minified names of RxJava 2's Single operators, joined to the library
package b7

typealias j_2<T> = io.reactivex.internal.operators.single.SingleOnErrorReturn<T>
