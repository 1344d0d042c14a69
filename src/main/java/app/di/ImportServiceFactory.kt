package app.di

import app.executor.PostExecutionThread
import app.imports.ImportUseCase
import app.preferences.UserPreferencesHelper
import app.repository.EntryRepository

/**
 * Returns a new ImportUseCase on every call; the parameters argument is ignored.
 */
object ImportServiceFactory : Function2<s8.a_2, p8.a_2, ImportUseCase> {
    override fun invoke(scope: s8.a_2, parameters: p8.a_2): ImportUseCase {
        // It reads from EntryRepository, while ExportUseCase uses MoodRepository.
        return ImportUseCase(
            scope.a(EntryRepository::class, null, null),
            scope.a(UserPreferencesHelper::class, null, null),
            k7.a_2.c,
            scope.a(PostExecutionThread::class, null, null)
        )
    }
}
