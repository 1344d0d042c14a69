package mood

import a7.l_2

import app.usecase.BaseUseCase

import executor.PostExecutionThread

import java.util.Objects

import n6.b_2
import n6.p_2

import preferences.UserPreferencesHelper

import resource.MoodsActivitiesResource

public class CreateMoodEntriesUseCase(
    private val moodsActivitiesResource: MoodsActivitiesResource,
    private val userPreferencesHelper: UserPreferencesHelper,
    scheduler: p_2,
    postExecutionThread: PostExecutionThread
) : BaseUseCase<Any?>(scheduler, postExecutionThread, 0) {

    override fun buildObservable(parameters: Any?): b_2 {
        // Null or any other type makes this cast throw before any work starts.
        val params = parameters as CreateMoodEntriesParams
        val moods = params.moods
        // A null list fails here with "source is null".
        Objects.requireNonNull(moods, "source is null")
        // createMood runs for each mood with the preferences helper, and createMoodActivities
        // follows later in the chain.
        return l_2(moods)
            .flatMapSingle { mood -> moodsActivitiesResource.createMood(mood, userPreferencesHelper) }
            .toList()
            .flatMapCompletable { items -> moodsActivitiesResource.createMoodActivities(items) }
    }
}
