// Minified names of RxJava 2's Flowable operators, joined to the library
package y6

typealias i_2<T, U> = io.reactivex.internal.operators.flowable.FlowableMap<T, U>
typealias o_2<T> = io.reactivex.internal.operators.flowable.FlowableOnErrorReturn<T>
