/*
 * Koin definition that wires PagedMoodEntriesUseCase to the scope's MoodRepository and
 * UserPreferencesHelper, with RxJava's io() scheduler and the PostExecutionThread from the scope.
 */
package app.di

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.MoodRepository
import io.reactivex.schedulers.Schedulers
import moodentries.PagedMoodEntriesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new PagedMoodEntriesUseCase each call from scope; parameters are never consulted.
 */
object PagedMoodEntriesUseCaseFactory : Function2<Scope, DefinitionParameters, PagedMoodEntriesUseCase> {
    /**
     * MoodRepository is a single in NetworkModule, so every use case built here shares one
     * repository even though the use case itself is new on each call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PagedMoodEntriesUseCase {
        // The arguments are positional, so the scheduler order must match the PagedMoodEntriesUseCase
        // constructor.
        return PagedMoodEntriesUseCase(
            scope.get(MoodRepository::class, null, null),
            scope.get(UserPreferencesHelper::class, null, null),
            Schedulers.io(),
            scope.get(PostExecutionThread::class, null, null)
        )
    }
}
