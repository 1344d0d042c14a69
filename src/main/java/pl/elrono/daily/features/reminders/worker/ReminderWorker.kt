/*
 * Runs a background job that loads the reminder whose integer id is in the input data and passes
 * the result to ReminderNotifier with a lazily resolved scheduler. An error from loading or from
 * the notifier becomes Result.failure(), so the job is not retried.
 */
package pl.elrono.daily.features.reminders.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.reminders.GetReminderUseCase
import app.reminders.GetReminderParams
import app.reminders.ReminderNotifier
import app.reminders.ReminderWorkScheduler
import io.reactivex.Single
import io.reactivex.functions.Consumer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ReminderWorker(
    private val context: Context,
    workerParameters: WorkerParameters,
) :
    RxWorker(context, workerParameters),
    KoinComponent {

    override fun createWork(): Single<Result> {
        // A missing "id" key gives -1, which is still passed to the use case.
        val id = inputData.getInt("id", -1)
        val scheduler by inject<ReminderWorkScheduler>()
        val getReminder by inject<GetReminderUseCase>()
        return getReminder.execute(GetReminderParams(id))
            .doOnSuccess(ReminderNotifier(this, id, lazy { scheduler }) as Consumer<Any?>)
            .map { Result.success() }
            .onErrorReturn { Result.failure() }
    }
}
