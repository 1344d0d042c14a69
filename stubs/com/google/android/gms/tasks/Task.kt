// Stands in for com.google.android.gms.tasks.Task (play-services-tasks, not served): the members the residue calls
package com.google.android.gms.tasks

abstract class Task<T> {
    abstract val isSuccessful: Boolean
    abstract val result: T?
    abstract val exception: Exception?
}

/** A task completed with a result or an exception. */
internal class CompletedTask<T>(override val result: T?, override val exception: Exception?) : Task<T>() {
    override val isSuccessful: Boolean get() = exception == null
}
