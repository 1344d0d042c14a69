package app.stats

import app.usecase.UseCase
import preferences.UserPreferencesHelper
import executor.PostExecutionThread
import repository.MoodRepository
import n6.p_2
import n6.q_2
import pl.elrono.daily.data.model.AverageMoodModel

class AverageMoodsUseCase(
    private val moodsResource: MoodRepository,
    private val userPreferencesHelper: UserPreferencesHelper,
    scheduler: p_2, postExecutionThread: PostExecutionThread
) : UseCase<List<AverageMoodModel>, AverageMoodParams>(scheduler, postExecutionThread) {

    override fun buildSingle(params: AverageMoodParams): q_2<List<AverageMoodModel>> {
        // Each aggregate type has its own query over the same user and from–to range. The when is
        // an expression, so a new type fails to compile until handled.
        return when (params.aggregateType) {
            AverageMoodParams.AggregateType.Min -> {
                moodsResource.getMinMoods(userPreferencesHelper.userId, params.from, params.to)
            }
            AverageMoodParams.AggregateType.Avg -> {
                moodsResource.getAverageMoods(userPreferencesHelper.userId, params.from, params.to)
            }
            AverageMoodParams.AggregateType.Max -> {
                moodsResource.getMaxMoods(userPreferencesHelper.userId, params.from, params.to)
            }
        }
    }

}
