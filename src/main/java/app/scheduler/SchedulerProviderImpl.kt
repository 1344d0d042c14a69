package app.scheduler

import app.executor.PostExecutionThread
import n6.p_2

class SchedulerProviderImpl : PostExecutionThread {
    /**
     * Each call asks p6.a_2.a() again; nothing is cached here.
     */
    override fun getScheduler(): p_2 = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
}
