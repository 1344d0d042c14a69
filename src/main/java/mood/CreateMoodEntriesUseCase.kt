/*
 * Saves a batch of moods and then their activities: each MoodJson is created through
 * MoodsActivitiesResource, and the collected results go to createMoodActivities as one
 * Completable.
 */
package mood

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.MoodsActivitiesResource
import app.usecase.BaseUseCase
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.internal.operators.observable.ObservableFromIterable
import java.util.Objects

public class CreateMoodEntriesUseCase(
    private val moodsActivitiesResource: MoodsActivitiesResource,
    private val userPreferencesHelper: UserPreferencesHelper,
    scheduler: Scheduler,
    postExecutionThread: PostExecutionThread
) : BaseUseCase<Any?>(scheduler, postExecutionThread, 0) {

    override fun buildObservable(parameters: Any?): Completable {
        // The cast throws ClassCastException unless the caller passes CreateMoodEntriesParams.
        val params = parameters as CreateMoodEntriesParams
        val moods = params.moods
        Objects.requireNonNull(moods, "source is null")
        // flatMapSingle may finish createMood calls out of input order; toList waits for all of
        // them, and any single failure fails the Completable.
        return ObservableFromIterable(moods)
            .flatMapSingle { mood -> moodsActivitiesResource.createMood(mood, userPreferencesHelper) }
            .toList()
            .flatMapCompletable { items -> moodsActivitiesResource.createMoodActivities(items) }
    }
}
