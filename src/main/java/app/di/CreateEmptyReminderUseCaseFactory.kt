/*
 * Builds a CreateEmptyReminderUseCase from the reminder repository, the user preferences, the io
 * scheduler and the scope's post-execution thread.
 */
package app.di

import app.executor.PostExecutionThread
import app.reminders.CreateEmptyReminderUseCase
import app.preferences.UserPreferencesHelper
import app.repository.ReminderRepository
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns a new CreateEmptyReminderUseCase per call; parameters are unused.
 */
object CreateEmptyReminderUseCaseFactory : Function2<Scope, DefinitionParameters, CreateEmptyReminderUseCase> {
    /**
     * If one of the three types is missing from the scope, scope.get fails when the factory is
     * invoked, not when it is declared.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreateEmptyReminderUseCase {
        // The arguments are positional, so their order must match the CreateEmptyReminderUseCase constructor.
        return CreateEmptyReminderUseCase(
            scope.get(ReminderRepository::class, null, null),
            scope.get(UserPreferencesHelper::class, null, null),
            Schedulers.io(),
            scope.get(PostExecutionThread::class, null, null)
        )
    }
}
