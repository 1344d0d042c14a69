package app.mainthread

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

object MainThreadSchedulers {
    fun mainScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
