// Stands in for com.google.android.gms.tasks.Tasks (play-services-tasks, not served)
package com.google.android.gms.tasks

object Tasks {
    @JvmStatic
    fun <T> forResult(result: T): Task<T> = CompletedTask(result, null)
}
