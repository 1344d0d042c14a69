// Minified names of RxJava 2's Single operators, joined to the library
package b7

typealias b_2<T> = io.reactivex.internal.operators.single.SingleDoOnError<T>
typealias f_2<T> = io.reactivex.internal.operators.single.SingleFlatMapCompletable<T>
typealias g_2<T> = io.reactivex.internal.operators.single.SingleFromCallable<T>
typealias j_2<T> = io.reactivex.internal.operators.single.SingleOnErrorReturn<T>
typealias k_2<T> = io.reactivex.internal.operators.single.SingleSubscribeOn<T>
