/*
 * Both apply and a pass their argument straight to map, so one lambda serves either interface.
 */
package app.functions

import app.mapper.x_2

/** One function for both RxJava and the event store: apply runs map. */
fun interface Function : io.reactivex.functions.Function<Any?, Any?>, x_2.b_2<Any?, Any?> {
    fun map(value: Any?): Any?

    override fun apply(t: Any): Any? = map(t)

    override fun a(input: Any?): Any? = map(input)
}
