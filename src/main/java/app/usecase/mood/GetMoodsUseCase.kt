package app.usecase.mood

import app.usecase.BaseUseCase
import executor.PostExecutionThread
import io.reactivex.Completable
import io.reactivex.Scheduler
import preferences.UserPreferencesHelper
import repository.MoodsRepository

class GetMoodsUseCase(
    private val moodsResource: MoodsRepository,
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
        return moodsResource.getMoods(pageSize = params.pageSize, id = id)
    }
}
