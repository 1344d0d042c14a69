// Minified names of RxJava 2's Flowable operators, joined to the library
package y6

typealias c_2<T> = io.reactivex.internal.operators.flowable.FlowableDoOnEach<T>
typealias j_2<T> = io.reactivex.internal.operators.flowable.FlowableObserveOn<T>
typealias q_2<T> = io.reactivex.internal.operators.flowable.FlowableSubscribeOn<T>
