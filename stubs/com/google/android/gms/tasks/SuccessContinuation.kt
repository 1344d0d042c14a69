// Stands in for com.google.android.gms.tasks.SuccessContinuation (play-services-tasks, not served)
package com.google.android.gms.tasks

fun interface SuccessContinuation<T, R> {
    fun then(result: T?): Task<R>
}
