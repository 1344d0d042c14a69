// Minified names of RxJava 2's base types, joined to the library
package n6

typealias b_2 = io.reactivex.Completable
typealias e_2<T> = io.reactivex.Flowable<T>
typealias g_2<T> = io.reactivex.Maybe<T>
typealias k_2<T> = io.reactivex.Observable<T>
typealias o_2<T> = io.reactivex.Observer<T>
typealias p_2 = io.reactivex.Scheduler
typealias q_2<T> = io.reactivex.Single<T>
