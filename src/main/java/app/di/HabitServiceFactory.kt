package app.di

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.reminders.UpdateReminderUseCase
import app.repository.MoodsRepository

/**
 * Builds a new UpdateReminderUseCase on each call from scope only; parameters are ignored.
 */
object HabitServiceFactory : Function2<s8.a_2, p8.a_2, UpdateReminderUseCase> {
    override fun invoke(scope: s8.a_2, parameters: p8.a_2): UpdateReminderUseCase {
        // Named arguments keep k7.a_2.c as subscribeScheduler and PostExecutionThread as
        // observeScheduler.
        return UpdateReminderUseCase(
            moodsResource = scope.a(MoodsRepository::class, null, null),
            userPreferencesHelper = scope.a(UserPreferencesHelper::class, null, null),
            scheduler = k7.a_2.c,
            postExecutionThread = scope.a(PostExecutionThread::class, null, null)
        )
    }
}
