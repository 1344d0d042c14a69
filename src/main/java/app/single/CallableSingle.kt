package app.single

import io.reactivex.Single
import java.util.concurrent.Callable

/** Single.fromCallable under its minified-era name. */
@Suppress("FunctionName")
fun <T : Any> CallableSingle(callable: Callable<T>): Single<T> = Single.fromCallable(callable)
