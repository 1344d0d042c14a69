package events

class SuspendCallLambda(
  private val source: Source<Any, Any>,
  private val request: Source.Params.Request<Any>
) : suspend (Any?) -> Source.Result.Success<*> {
  override suspend fun invoke(scope: Any?): Source.Result.Success<*> {
    val result = source.call(request)
    if (result is Source.Result.Success<*>) return result
    // A failure result has no throwable to rethrow, so it ends in a NullPointerException.
    if (result is Source.Result.Failure) throw NullPointerException()

    // Reached only when the result is neither Success nor Failure.
    throw NoWhenBranchMatchedException()
  }
}
