/*
 * Adapts a one-argument Kotlin lambda to RxJava's Consumer, passing each accepted value through.
 */
package app.rx

import io.reactivex.functions.Consumer

class InvokeConsumer<T : Any>(
        private val function: (T) -> Unit
) : Consumer<T> {

    override fun accept(t: T) {
        function.invoke(t)
    }
}
