// Stands in for play-services-tasks' Task (minified s3.i_2: getResult = i, isSuccessful = l, getException = h)
package s3

abstract class i_2<T> {
    abstract fun i(): T

    abstract fun l(): Boolean

    abstract fun h(): Exception?
}
