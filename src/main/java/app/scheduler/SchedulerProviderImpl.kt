package app.scheduler

import app.executor.PostExecutionThread
import io.reactivex.Scheduler

class SchedulerProviderImpl : PostExecutionThread {
    /**
     * Each call asks AndroidSchedulers.mainThread() again; nothing is cached here.
     */
    override fun getScheduler(): Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
}
