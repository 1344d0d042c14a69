package app.di

import app.domain.mood.MoodsStreamUseCase
import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.ReminderRepository
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new MoodsStreamUseCase on every call from scope lookups; parameters are not consulted.
 */
object JournalServiceFactory : Function2<Scope, DefinitionParameters, MoodsStreamUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MoodsStreamUseCase {
        // The repository is ReminderRepository, not MoodRepository.
        return MoodsStreamUseCase(
            scope.get(ReminderRepository::class, null, null),
            scope.get(UserPreferencesHelper::class, null, null),
            Schedulers.io(),
            scope.get(PostExecutionThread::class, null, null)
        )
    }
}
