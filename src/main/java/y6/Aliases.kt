// Minified names of RxJava 2's Flowable operators, joined to the library
package y6

typealias c_2<T> = io.reactivex.internal.operators.flowable.FlowableDoOnEach<T>
typealias i_2<T, U> = io.reactivex.internal.operators.flowable.FlowableMap<T, U>
typealias j_2<T> = io.reactivex.internal.operators.flowable.FlowableObserveOn<T>
typealias o_2<T> = io.reactivex.internal.operators.flowable.FlowableOnErrorReturn<T>
typealias q_2<T> = io.reactivex.internal.operators.flowable.FlowableSubscribeOn<T>
