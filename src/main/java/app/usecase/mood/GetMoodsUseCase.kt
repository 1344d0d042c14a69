package app.usecase.mood

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.ReminderRepository
import app.usecase.BaseUseCase
import io.reactivex.Completable
import io.reactivex.Scheduler

class GetMoodsUseCase(
    private val reminderRepository: ReminderRepository,
    private val userPreferencesHelper: UserPreferencesHelper,
    scheduler: Scheduler,
    postExecutionThread: PostExecutionThread
) : BaseUseCase<GetMoodsParams>(scheduler, postExecutionThread) {

    /**
     * The user id is read each time the observable is built, so every build uses the id stored at
     * that moment.
     */
    override fun buildObservable(params: GetMoodsParams): Completable {
        val id = userPreferencesHelper.id
        return reminderRepository.getMoods(pageSize = params.pageSize, id = id)
    }
}
