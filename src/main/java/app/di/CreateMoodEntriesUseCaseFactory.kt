/*
 * Builds a CreateMoodEntriesUseCase from the combined mood-and-activity resource, the user
 * preferences, the io scheduler and the scope's post-execution thread.
 */
package app.di

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.MoodsActivitiesResource
import io.reactivex.schedulers.Schedulers
import mood.CreateMoodEntriesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates a new CreateMoodEntriesUseCase on each call; parameters are unused.
 */
object CreateMoodEntriesUseCaseFactory : Function2<Scope, DefinitionParameters, CreateMoodEntriesUseCase> {
    /**
     * Each lookup is by class with no qualifier, so only one definition per type may be registered
     * for the lookups to succeed.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreateMoodEntriesUseCase {
        // Its repository is MoodsActivitiesResource, unlike the mood-repository factories here.
        return CreateMoodEntriesUseCase(
            scope.get(MoodsActivitiesResource::class, null, null),
            scope.get(UserPreferencesHelper::class, null, null),
            Schedulers.io(),
            scope.get(PostExecutionThread::class, null, null)
        )
    }
}
