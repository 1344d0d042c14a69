// Minified names of RxJava 2's Completable operators, joined to the library
package x6

typealias b_2 = io.reactivex.internal.operators.completable.CompletableDefer
typealias c_2 = io.reactivex.internal.operators.completable.CompletableEmpty
typealias d = io.reactivex.internal.operators.completable.CompletableFromAction
typealias e_2 = io.reactivex.internal.operators.completable.CompletableObserveOn
typealias h_2 = io.reactivex.internal.operators.completable.CompletableSubscribeOn
typealias j_2<T> = io.reactivex.internal.operators.completable.CompletableToSingle<T>
