/*
 * Koin definition that creates a GetMoodsBetweenUseCase backed by the scope's MoodRepository and
 * UserPreferencesHelper, using RxJava's io() scheduler and the scope's PostExecutionThread.
 */
package app.di

import app.executor.PostExecutionThread
import app.moods.GetMoodsBetweenUseCase
import app.preferences.UserPreferencesHelper
import app.repository.MoodRepository
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new GetMoodsBetweenUseCase on each call; parameters go unused and every dependency is resolved
 * from scope.
 */
object GetMoodsBetweenUseCaseFactory : Function2<Scope, DefinitionParameters, GetMoodsBetweenUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetMoodsBetweenUseCase {
        // The positional order is repository, preferences, io() Scheduler, then
        // PostExecutionThread, and it must track the GetMoodsBetweenUseCase constructor.
        return GetMoodsBetweenUseCase(
            scope.get(MoodRepository::class, null, null),
            scope.get(UserPreferencesHelper::class, null, null),
            Schedulers.io(),
            scope.get(PostExecutionThread::class, null, null)
        )
    }
}
