// Stands in for play-services-tasks' Task (minified s3.i_2, getResult = i, isSuccessful = l, getException = h)
package s3

abstract class i_2<T> {
    abstract fun i(): T

    open fun l(): Boolean = true

    open fun h(): Exception? = null
}
