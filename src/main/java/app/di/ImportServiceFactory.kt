package app.di

import app.executor.PostExecutionThread
import app.imports.ImportUseCase
import app.preferences.UserPreferencesHelper
import app.repository.EntryRepository
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns a new ImportUseCase on every call; the parameters argument is ignored.
 */
object ImportServiceFactory : Function2<Scope, DefinitionParameters, ImportUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ImportUseCase {
        // It reads from EntryRepository, while ExportUseCase uses MoodRepository.
        return ImportUseCase(
            scope.get(EntryRepository::class, null, null),
            scope.get(UserPreferencesHelper::class, null, null),
            Schedulers.io(),
            scope.get(PostExecutionThread::class, null, null)
        )
    }
}
