package app.di

import app.executor.PostExecutionThread
import app.moods.SyncUseCase
import app.preferences.UserPreferencesHelper
import app.repository.MoodRepository
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new SyncUseCase on each call; parameters go unused and every dependency is resolved
 * from scope.
 */
object SyncServiceFactory : Function2<Scope, DefinitionParameters, SyncUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SyncUseCase {
        return SyncUseCase(
            scope.get(MoodRepository::class, null, null),
            scope.get(UserPreferencesHelper::class, null, null),
            Schedulers.io(),
            scope.get(PostExecutionThread::class, null, null)
        )
    }
}
