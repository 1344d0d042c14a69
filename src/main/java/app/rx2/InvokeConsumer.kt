package app.rx2

import s6.e_2

class InvokeConsumer<T : Any>(
        private val function: (T) -> Unit
) : e_2<T> {

    /**
     * Hands each received value straight to the wrapped lambda.
     */
    override fun accept(t: T) {
        function.invoke(t)
    }
}
