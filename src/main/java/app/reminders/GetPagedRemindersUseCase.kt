/*
 * Turns the repository's paging factory for the current user's reminders into a Flowable of
 * PagedList through the util paginate extension. The scheduler given to the base use case is also
 * kept here, because paginate needs it directly along with the post-execution scheduler.
 */
package app.reminders

import androidx.paging.PagedList
import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.ReminderRepository
import app.usecase.UseCase
import io.reactivex.Flowable
import io.reactivex.Scheduler
import pl.elrono.daily.data.model.ReminderModel
import util.paginate

class GetPagedRemindersUseCase(
    private val reminderRepository: ReminderRepository,
    private val userPreferencesHelper: UserPreferencesHelper,
    private val scheduler: Scheduler,
    private val postExecutionThread: PostExecutionThread
) : UseCase<PagedList<ReminderModel>, GetPagedRemindersParams>(scheduler, postExecutionThread) {

    /**
     * The user id is read each time the stream is built. Paging uses params.pageSize, with work on
     * scheduler and emission on the post-execution scheduler.
     */
    override fun buildFlowable(params: GetPagedRemindersParams): Flowable<PagedList<ReminderModel>> {
        // getReminders returns a DataSource.Factory rather than data, so rows load only as the
        // paged list asks for pages.
        return reminderRepository
            .getReminders(userPreferencesHelper.userId)
            .paginate(
                pageSize = params.pageSize,
                scheduler = scheduler,
                mainThreadScheduler = postExecutionThread.scheduler
            )
    }
}
