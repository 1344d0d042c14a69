/*
 * Koin definition that constructs a GetMoodUseCase from the MoodRepository and
 * UserPreferencesHelper in the scope, plus RxJava's io() scheduler and the scope's
 * PostExecutionThread.
 */
package app.di

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.MoodRepository
import app.usecase.getmood.GetMoodUseCase
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new GetMoodUseCase on each call; parameters go unused.
 */
object GetMoodUseCaseFactory : Function2<Scope, DefinitionParameters, GetMoodUseCase> {
    /**
     * Lookups run left to right in argument order, and the first one with no matching definition
     * throws, so the later ones are never attempted.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetMoodUseCase {
        // The arguments are positional, so their order must match the GetMoodUseCase constructor.
        return GetMoodUseCase(
            scope.get(MoodRepository::class, null, null),
            scope.get(UserPreferencesHelper::class, null, null),
            Schedulers.io(),
            scope.get(PostExecutionThread::class, null, null)
        )
    }
}
