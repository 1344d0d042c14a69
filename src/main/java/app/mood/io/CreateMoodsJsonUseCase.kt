/*
 * Maps each mood to its JSON model in list order, passes the collected list through
 * VariantMapper.moodsSchemeFactory and serialises the resulting scheme with Moshi. The work runs
 * on scheduler and the string arrives on the post-execution scheduler. Nothing happens until the
 * Single is subscribed.
 */
package app.mood.io

import app.executor.PostExecutionThread
import app.mapper.MoodDataMapper
import app.mapper.VariantMapper
import com.squareup.moshi.JsonAdapter
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import pl.elrono.daily.data.model.MoodDetailsModel
import pl.elrono.daily.data.useCase.json.model.MoodsScheme

/**
 * Writes the given moods with their activities as one [MoodsScheme] JSON document (version
 * 1.0.0, the one ReadMoodsJsonUseCase accepts).
 */
class CreateMoodsJsonUseCase(
    private val jsonAdapter: JsonAdapter<MoodsScheme>,
    private val scheduler: Scheduler,
    private val postExecutionThread: PostExecutionThread
) {
    /**
     * An empty list still yields one document, because toList emits an empty list.
     */
    fun execute(moods: List<MoodDetailsModel>): Single<String> =
        Observable.fromIterable(moods)
            .map(MoodDataMapper.moodToJson)
            .toList()
            .map(VariantMapper.moodsSchemeFactory)
            .map { scheme: Any? -> jsonAdapter.toJson(scheme as MoodsScheme) }
            .subscribeOn(scheduler)
            .observeOn(postExecutionThread.scheduler)
}
