package app.usecase.mood

import app.usecase.BaseUseCase
import executor.PostExecutionThread
import n6.b_2
import n6.p_2
import preferences.UserPreferencesHelper
import repository.MoodsRepository

class GetMoodsUseCase(
    private val moodsResource: MoodsRepository,
    private val userPreferencesHelper: UserPreferencesHelper,
    scheduler: p_2,
    postExecutionThread: PostExecutionThread
) : BaseUseCase<GetMoodsParams>(scheduler, postExecutionThread) {

    /**
     * The user id is read each time the observable is built, so every build uses the id stored at
     * that moment.
     */
    override fun buildObservable(params: GetMoodsParams): b_2 {
        val id = userPreferencesHelper.id
        return moodsResource.getMoods(pageSize = params.pageSize, id = id)
    }
}
