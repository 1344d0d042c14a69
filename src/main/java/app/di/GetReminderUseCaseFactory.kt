/*
 * Koin definition that returns a GetReminderUseCase wired to the scope's ReminderRepository and
 * UserPreferencesHelper, RxJava's io() scheduler and the scope's PostExecutionThread.
 */
package app.di

import app.reminders.GetReminderUseCase
import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.ReminderRepository
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns a new GetReminderUseCase per call; only scope is used, never parameters.
 */
object GetReminderUseCaseFactory : Function2<Scope, DefinitionParameters, GetReminderUseCase> {
    /**
     * Named arguments bind by parameter name, so renaming reminderRepository,
     * userPreferencesHelper, scheduler or postExecutionThread in GetReminderUseCase breaks
     * compilation here instead of shifting values.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetReminderUseCase {
        // Because the arguments are named, reordering the constructor cannot silently swap
        // subscribeScheduler and observeScheduler.
        return GetReminderUseCase(
            reminderRepository = scope.get(ReminderRepository::class, null, null),
            userPreferencesHelper = scope.get(UserPreferencesHelper::class, null, null),
            scheduler = Schedulers.io(),
            postExecutionThread = scope.get(PostExecutionThread::class, null, null)
        )
    }
}
