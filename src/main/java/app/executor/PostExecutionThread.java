/*
 * Single-method interface supplying an RxJava Scheduler; StorageModule binds it to
 * SchedulerProviderImpl.
 */
package app.executor;

import io.reactivex.Scheduler;

/** The thread a use case hands its results to (the UI thread, see SchedulerProviderImpl). */
public interface PostExecutionThread {
    Scheduler getScheduler();
}
