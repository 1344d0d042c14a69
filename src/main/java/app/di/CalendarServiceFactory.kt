package app.di

import app.calendar.CalendarUseCase
import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.EntryRepository

/**
 * Produces a new CalendarUseCase on every call; the parameters argument is ignored.
 */
object CalendarServiceFactory : Function2<s8.a_2, p8.a_2, CalendarUseCase> {
    override fun invoke(scope: s8.a_2, parameters: p8.a_2): CalendarUseCase {
        // It uses EntryRepository rather than a mood repository, with the arguments in constructor
        // order.
        return CalendarUseCase(
            scope.a(EntryRepository::class, null, null),
            scope.a(UserPreferencesHelper::class, null, null),
            k7.a_2.c,
            scope.a(PostExecutionThread::class, null, null)
        )
    }
}
