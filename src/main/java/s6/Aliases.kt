// Minified names of RxJava 2's functional interfaces, joined to the library
package s6

typealias a_2 = io.reactivex.functions.Action
typealias b_2<T1, T2, R> = io.reactivex.functions.BiFunction<T1, T2, R>
typealias e_2<T> = io.reactivex.functions.Consumer<T>
typealias f_2<T, R> = io.reactivex.functions.Function<T, R>
typealias g_2<T> = io.reactivex.functions.Predicate<T>
