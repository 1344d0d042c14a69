package app.di

import app.executor.PostExecutionThread
import app.mood.MoodUseCase
import app.preferences.UserPreferencesHelper
import app.repository.ReminderRepository
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns a new MoodUseCase per call; parameters are unused.
 */
object MoodServiceFactory : Function2<Scope, DefinitionParameters, MoodUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MoodUseCase {
        // The arguments are positional, so their order must match the MoodUseCase constructor.
        return MoodUseCase(
            scope.get(ReminderRepository::class, null, null),
            scope.get(UserPreferencesHelper::class, null, null),
            Schedulers.io(),
            scope.get(PostExecutionThread::class, null, null)
        )
    }
}
