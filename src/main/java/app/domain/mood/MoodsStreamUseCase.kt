package app.domain.mood

import app.usecase.UseCase
import executor.PostExecutionThread
import n6.e_2
import n6.p_2
import preferences.UserPreferencesHelper
import repository.MoodsRepository
import util.paginate
import androidx.paging.PagedList
import pl.elrono.daily.data.model.ReminderModel

class MoodsStreamUseCase(
    private val moodsResource: MoodsRepository,
    private val userPreferencesHelper: UserPreferencesHelper,
    private val scheduler: p_2,
    private val postExecutionThread: PostExecutionThread
) : UseCase<PagedList<ReminderModel>, GetPagedRemindersParams>(scheduler, postExecutionThread) {

    /**
     * The user id is read each time the stream is built. Paging uses params.pageSize, with work on
     * scheduler and emission on the post-execution scheduler.
     */
    override fun buildFlowable(params: GetPagedRemindersParams): e_2<PagedList<ReminderModel>> {
        return moodsResource
            .fetchUserMoods(userPreferencesHelper.id)
            .paginate(
                pageSize = params.pageSize,
                scheduler = scheduler,
                mainThreadScheduler = postExecutionThread.scheduler
            )
    }
}
