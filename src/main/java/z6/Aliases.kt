// Minified names of RxJava 2's Maybe operators, joined to the library
package z6

typealias g_2<T> = io.reactivex.internal.operators.maybe.MaybeObserveOn<T>
typealias h_2<T> = io.reactivex.internal.operators.maybe.MaybePeek<T>
typealias i_2<T> = io.reactivex.internal.operators.maybe.MaybeSubscribeOn<T>
typealias l_2<T> = io.reactivex.internal.operators.maybe.MaybeToSingle<T>
