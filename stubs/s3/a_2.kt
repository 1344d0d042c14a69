// Stands in for play-services-tasks' Continuation (minified s3.a_2, then = e)
package s3

fun interface a_2<T, R> {
    fun e(task: i_2<T>): R
}
