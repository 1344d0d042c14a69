package app.mood.usecase

import app.usecase.UseCase
import preferences.UserPreferencesHelper
import executor.PostExecutionThread
import repository.MoodRepository
import n6.p_2
import n6.q_2
import pl.elrono.daily.data.model.MoodDetailsModel as MoodModel

class MoodsUseCase(
    private val moodsResource: MoodRepository,
    private val userPreferencesHelper: UserPreferencesHelper,
    scheduler: p_2, postExecutionThread: PostExecutionThread
) : UseCase<List<MoodModel>, Unit>(scheduler, postExecutionThread) {

    /**
     * Params are unused; moods load for whatever user id preferences hold when the single is
     * built.
     */
    override fun buildSingle(params: Unit): q_2<List<MoodModel>> {
        return moodsResource.getMoods(userPreferencesHelper.userId)
    }
}
