// Minified names of RxJava 2's Single operators, joined to the library
package b7

typealias b_2<T> = io.reactivex.internal.operators.single.SingleDoOnError<T>
typealias g_2<T> = io.reactivex.internal.operators.single.SingleFromCallable<T>
typealias k_2<T> = io.reactivex.internal.operators.single.SingleSubscribeOn<T>
