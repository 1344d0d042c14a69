/*
 * Declares an asynchronous keyed loader: a subclass implements call, which gets a possibly null
 * key and a requested load size and returns either a page of values or the throwable that stopped
 * it.
 */
package events

/**
 * androidx.paging 3's PagingSource (the build has paging 2, which has none) under the names
 * SuspendCallLambda uses: call = load, Request = LoadParams.Refresh, Success/Failure = LoadResult.
 */
abstract class Source<K : Any, V : Any> {

    abstract suspend fun call(params: Params.Request<K>): Result

    sealed class Params<K : Any> {
        class Request<K : Any>(val key: K?, val loadSize: Int) : Params<K>()
    }

    sealed class Result {
        class Success<V : Any>(val data: List<V>) : Result()
        class Failure(val throwable: Throwable) : Result()
    }
}
