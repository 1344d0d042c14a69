/*
 * Lets a two-argument lambda serve as RxJava's BiFunction, forwarding both inputs to pairOf in
 * order.
 */
package app.functions

/** A BiFunction under the name the merged mapper classes use: apply runs pairOf. */
fun interface PairFactory : io.reactivex.functions.BiFunction<Any?, Any?, Any?> {
    fun pairOf(first: Any?, second: Any?): Any?

    override fun apply(t1: Any, t2: Any): Any = pairOf(t1, t2) as Any
}
