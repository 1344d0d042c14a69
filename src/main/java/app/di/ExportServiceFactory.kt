package app.di

import app.executor.PostExecutionThread
import app.export.ExportUseCase
import app.preferences.UserPreferencesHelper
import app.repository.MoodRepository
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new ExportUseCase each call from scope alone; parameters are unused.
 */
object ExportServiceFactory : Function2<Scope, DefinitionParameters, ExportUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExportUseCase {
        // The arguments are positional, so their order must follow the ExportUseCase constructor.
        return ExportUseCase(
            scope.get(MoodRepository::class, null, null),
            scope.get(UserPreferencesHelper::class, null, null),
            Schedulers.io(),
            scope.get(PostExecutionThread::class, null, null)
        )
    }
}
