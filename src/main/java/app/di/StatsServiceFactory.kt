package app.di

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.MoodRepository
import app.statistics.StatsUseCase

/**
 * Builds a new StatsUseCase on each call; parameters go unused.
 */
object StatsServiceFactory : Function2<s8.a_2, p8.a_2, StatsUseCase> {
    override fun invoke(scope: s8.a_2, parameters: p8.a_2): StatsUseCase {
        // The arguments are positional, so their order must match the StatsUseCase constructor.
        return StatsUseCase(
            scope.a(MoodRepository::class, null, null),
            scope.a(UserPreferencesHelper::class, null, null),
            k7.a_2.c,
            scope.a(PostExecutionThread::class, null, null)
        )
    }
}
