/*
 * Koin definition that constructs ReadEntriesCsvUseCase from the scope's ActivityRepository and
 * UserPreferencesHelper, adding RxJava's io() scheduler and the scope's PostExecutionThread.
 */
package app.di

import app.executor.PostExecutionThread
import app.mood.csv.ReadEntriesCsvUseCase
import app.preferences.UserPreferencesHelper
import app.repository.ActivityRepository
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates a new ReadEntriesCsvUseCase per call; parameters are never read.
 */
object ReadEntriesCsvUseCaseFactory : Function2<Scope, DefinitionParameters, ReadEntriesCsvUseCase> {
    /**
     * The order is repository, preferences, io() Scheduler, then PostExecutionThread, and because
     * the arguments are positional it must follow the constructor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReadEntriesCsvUseCase {
        // The repository is ActivityRepository, not a mood repository.
        return ReadEntriesCsvUseCase(
            scope.get(ActivityRepository::class, null, null),
            scope.get(UserPreferencesHelper::class, null, null),
            Schedulers.io(),
            scope.get(PostExecutionThread::class, null, null)
        )
    }
}
