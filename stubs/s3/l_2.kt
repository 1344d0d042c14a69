// Stands in for play-services-tasks' Tasks (minified s3.l_2, forResult = d)
package s3

object l_2 {
    @JvmStatic
    fun <T> d(result: T): i_2<T> = object : i_2<T>() {
        override fun i(): T = result
    }
}
