/*
 * Koin definition that assembles a GetPagedRemindersUseCase from the scope's ReminderRepository
 * and UserPreferencesHelper, with RxJava's io() scheduler and the scope's PostExecutionThread.
 */
package app.di

import app.reminders.GetPagedRemindersUseCase
import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.ReminderRepository
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new GetPagedRemindersUseCase on every call from scope lookups; parameters are not consulted.
 */
object GetPagedRemindersUseCaseFactory : Function2<Scope, DefinitionParameters, GetPagedRemindersUseCase> {
    /**
     * ReminderRepository is a single in NetworkModule, so every use case built here shares one
     * repository instance even though the use case itself is new on each call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetPagedRemindersUseCase {
        // The repository is ReminderRepository, not MoodRepository.
        return GetPagedRemindersUseCase(
            scope.get(ReminderRepository::class, null, null),
            scope.get(UserPreferencesHelper::class, null, null),
            Schedulers.io(),
            scope.get(PostExecutionThread::class, null, null)
        )
    }
}
