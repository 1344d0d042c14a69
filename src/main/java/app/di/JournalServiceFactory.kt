package app.di

import app.domain.mood.MoodsStreamUseCase
import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.MoodsRepository

/**
 * Builds a new MoodsStreamUseCase on every call from scope lookups; parameters are not consulted.
 */
object JournalServiceFactory : Function2<s8.a_2, p8.a_2, MoodsStreamUseCase> {
    override fun invoke(scope: s8.a_2, parameters: p8.a_2): MoodsStreamUseCase {
        // The repository is MoodsRepository, not MoodRepository.
        return MoodsStreamUseCase(
            scope.a(MoodsRepository::class, null, null),
            scope.a(UserPreferencesHelper::class, null, null),
            k7.a_2.c,
            scope.a(PostExecutionThread::class, null, null)
        )
    }
}
