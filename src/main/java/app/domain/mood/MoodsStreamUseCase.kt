package app.domain.mood

import androidx.paging.PagedList
import app.usecase.UseCase
import executor.PostExecutionThread
import io.reactivex.Flowable
import io.reactivex.Scheduler
import pl.elrono.daily.data.model.ReminderModel
import preferences.UserPreferencesHelper
import repository.MoodsRepository
import util.paginate

class MoodsStreamUseCase(
    private val moodsResource: MoodsRepository,
    private val userPreferencesHelper: UserPreferencesHelper,
    private val scheduler: Scheduler,
    private val postExecutionThread: PostExecutionThread
) : UseCase<PagedList<ReminderModel>, GetPagedRemindersParams>(scheduler, postExecutionThread) {

    /**
     * The user id is read each time the stream is built. Paging uses params.pageSize, with work on
     * scheduler and emission on the post-execution scheduler.
     */
    override fun buildFlowable(params: GetPagedRemindersParams): Flowable<PagedList<ReminderModel>> {
        return moodsResource
            .fetchUserMoods(userPreferencesHelper.id)
            .paginate(
                pageSize = params.pageSize,
                scheduler = scheduler,
                mainThreadScheduler = postExecutionThread.scheduler
            )
    }
}
