package app.di

import app.calendar.CalendarUseCase
import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.EntryRepository
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Produces a new CalendarUseCase on every call; the parameters argument is ignored.
 */
object CalendarServiceFactory : Function2<Scope, DefinitionParameters, CalendarUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CalendarUseCase {
        // It uses EntryRepository rather than a mood repository, with the arguments in constructor
        // order.
        return CalendarUseCase(
            scope.get(EntryRepository::class, null, null),
            scope.get(UserPreferencesHelper::class, null, null),
            Schedulers.io(),
            scope.get(PostExecutionThread::class, null, null)
        )
    }
}
