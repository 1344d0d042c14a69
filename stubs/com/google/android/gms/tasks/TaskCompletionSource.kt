// Stands in for com.google.android.gms.tasks.TaskCompletionSource (play-services-tasks, not served)
package com.google.android.gms.tasks

class TaskCompletionSource<T> {
    @Volatile
    var task: Task<T>? = null
        private set

    fun setResult(result: T?) {
        task = CompletedTask(result, null)
    }

    fun setException(exception: Exception) {
        task = CompletedTask(null, exception)
    }
}
