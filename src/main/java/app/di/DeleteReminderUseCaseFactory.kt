/*
 * Koin definition that builds a DeleteReminderUseCase from the reminder repository and the user
 * preferences helper found in the scope, paired with RxJava's shared io() scheduler and the
 * scope's PostExecutionThread.
 */
package app.di

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.ReminderRepository
import app.reminders.DeleteReminderUseCase
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Produces a new DeleteReminderUseCase on every call; the parameters argument is never read.
 */
object DeleteReminderUseCaseFactory : Function2<Scope, DefinitionParameters, DeleteReminderUseCase> {
    /**
     * Every lookup has no qualifier and no parameters, so a missing definition makes Koin throw
     * before the constructor runs.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteReminderUseCase {
        // The arguments are positional, so the two schedulers must keep their order.
        return DeleteReminderUseCase(
            scope.get(ReminderRepository::class, null, null),
            scope.get(UserPreferencesHelper::class, null, null),
            Schedulers.io(),
            scope.get(PostExecutionThread::class, null, null)
        )
    }
}
