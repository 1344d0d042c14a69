// Stands in for play-services-tasks' SuccessContinuation (minified s3.h_2, then = c)
package s3

fun interface h_2<T, R> {
    fun c(result: T?): i_2<R>
}
