package app.rx2

import s6.a_2

class InvokeAction(
        private val function: () -> Unit
) : a_2 {

    override fun run() {
        // Runs the wrapped lambda each time run() is called.
        function.invoke()
    }
}
