/*
 * Fetches mood aggregates for the current user between params.from and params.to. The aggregate
 * type in the params chooses which repository query runs, and the result is returned as a Single.
 */
package app.stats

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.MoodRepository
import app.usecase.UseCase
import io.reactivex.Scheduler
import io.reactivex.Single
import pl.elrono.daily.data.model.AverageMoodModel

class AverageMoodsUseCase(
    private val moodsResource: MoodRepository,
    private val userPreferencesHelper: UserPreferencesHelper,
    scheduler: Scheduler, postExecutionThread: PostExecutionThread
) : UseCase<List<AverageMoodModel>, AverageMoodParams>(scheduler, postExecutionThread) {

    override fun buildSingle(params: AverageMoodParams): Single<List<AverageMoodModel>> {
        // The when has no else branch, so it must cover every AggregateType value; adding a new
        // type means adding a branch here.
        return when (params.aggregateType) {
            AverageMoodParams.AggregateType.Min -> {
                // Min, Avg and Max each call their own repository method with the same user id and
                // range.
                moodsResource.getMinAverageMoods(userPreferencesHelper.userId, params.from, params.to)
            }
            AverageMoodParams.AggregateType.Avg -> {
                moodsResource.getAverageMoods(userPreferencesHelper.userId, params.from, params.to)
            }
            AverageMoodParams.AggregateType.Max -> {
                moodsResource.getMaxAverageMoods(userPreferencesHelper.userId, params.from, params.to)
            }
        }
    }

}
