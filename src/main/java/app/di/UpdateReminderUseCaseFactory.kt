/*
 * Koin definition that returns an UpdateReminderUseCase built from the scope's ReminderRepository
 * and UserPreferencesHelper, RxJava's io() scheduler and the scope's PostExecutionThread.
 */
package app.di

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.reminders.UpdateReminderUseCase
import app.repository.ReminderRepository
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new UpdateReminderUseCase on each call from scope only; parameters are ignored.
 */
object UpdateReminderUseCaseFactory : Function2<Scope, DefinitionParameters, UpdateReminderUseCase> {
    /**
     * Because the arguments are named, a renamed constructor parameter breaks compilation here.
     * ReminderRepository is a single in NetworkModule and is shared with the other reminder use
     * cases.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateReminderUseCase {
        // Named arguments keep Schedulers.io() as subscribeScheduler and PostExecutionThread as
        // observeScheduler.
        return UpdateReminderUseCase(
            reminderRepository = scope.get(ReminderRepository::class, null, null),
            userPreferencesHelper = scope.get(UserPreferencesHelper::class, null, null),
            scheduler = Schedulers.io(),
            postExecutionThread = scope.get(PostExecutionThread::class, null, null)
        )
    }
}
