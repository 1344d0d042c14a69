package app.di

import app.executor.PostExecutionThread
import app.moods.SyncUseCase
import app.preferences.UserPreferencesHelper
import app.repository.MoodRepository

/**
 * Builds a new SyncUseCase on each call; parameters go unused and every dependency is resolved
 * from scope.
 */
object SyncServiceFactory : Function2<s8.a_2, p8.a_2, SyncUseCase> {
    override fun invoke(scope: s8.a_2, parameters: p8.a_2): SyncUseCase {
        return SyncUseCase(
            scope.a(MoodRepository::class, null, null),
            scope.a(UserPreferencesHelper::class, null, null),
            k7.a_2.c,
            scope.a(PostExecutionThread::class, null, null)
        )
    }
}
