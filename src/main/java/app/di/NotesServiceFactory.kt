package app.di

import app.entries.ReadEntriesCsvUseCase
import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.EntryRepository

/**
 * Creates a new ReadEntriesCsvUseCase per call; parameters are never read.
 */
object NotesServiceFactory : Function2<s8.a_2, p8.a_2, ReadEntriesCsvUseCase> {
    override fun invoke(scope: s8.a_2, parameters: p8.a_2): ReadEntriesCsvUseCase {
        // The repository is EntryRepository, not a mood repository.
        return ReadEntriesCsvUseCase(
            scope.a(EntryRepository::class, null, null),
            scope.a(UserPreferencesHelper::class, null, null),
            k7.a_2.c,
            scope.a(PostExecutionThread::class, null, null)
        )
    }
}
