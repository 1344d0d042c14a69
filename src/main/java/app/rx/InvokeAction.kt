/*
 * Adapts a no-argument Kotlin lambda to RxJava's Action by invoking it on run.
 */
package app.rx

import io.reactivex.functions.Action

class InvokeAction(
        private val function: () -> Unit
) : Action {

    override fun run() {
        function.invoke()
    }
}
