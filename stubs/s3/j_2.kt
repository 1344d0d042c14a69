// Stands in for play-services-tasks' TaskCompletionSource (minified s3.j_2, setResult = b, setException = a)
package s3

class j_2<T> {
    @Volatile
    private var done: i_2<T>? = null

    /** The task this source completes; null until it is completed. */
    fun getTask(): i_2<T>? = done

    fun b(result: T) {
        done = l_2.d(result)
    }

    fun a(exception: Exception?) {
        done = object : i_2<T>() {
            override fun i(): T = throw IllegalStateException(exception)
            override fun l(): Boolean = false
            override fun h(): Exception? = exception
        }
    }
}
