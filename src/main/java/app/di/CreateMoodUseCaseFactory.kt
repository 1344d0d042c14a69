/*
 * Builds a CreateMoodUseCase from the combined mood-and-activity resource, the user preferences,
 * the io scheduler and the scope's post-execution thread.
 */
package app.di

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.MoodsActivitiesResource
import app.usecase.createmood.CreateMoodUseCase
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates a new CreateMoodUseCase on each call from scope only; parameters are never read.
 */
object CreateMoodUseCaseFactory : Function2<Scope, DefinitionParameters, CreateMoodUseCase> {
    /**
     * Every dependency is looked up again on each call, so the use case gets whatever the scope
     * holds at that moment.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreateMoodUseCase {
        // It takes MoodsActivitiesResource, the same repository as CreateMoodEntriesUseCase.
        return CreateMoodUseCase(
            scope.get(MoodsActivitiesResource::class, null, null),
            scope.get(UserPreferencesHelper::class, null, null),
            Schedulers.io(),
            scope.get(PostExecutionThread::class, null, null)
        )
    }
}
