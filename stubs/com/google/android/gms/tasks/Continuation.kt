// Stands in for com.google.android.gms.tasks.Continuation (play-services-tasks, not served)
package com.google.android.gms.tasks

fun interface Continuation<T, R> {
    fun then(task: Task<T>): R
}
