package app.di

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.MoodRepository
import app.statistics.StatsUseCase
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new StatsUseCase on each call; parameters go unused.
 */
object StatsServiceFactory : Function2<Scope, DefinitionParameters, StatsUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StatsUseCase {
        // The arguments are positional, so their order must match the StatsUseCase constructor.
        return StatsUseCase(
            scope.get(MoodRepository::class, null, null),
            scope.get(UserPreferencesHelper::class, null, null),
            Schedulers.io(),
            scope.get(PostExecutionThread::class, null, null)
        )
    }
}
