package app.di

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.MoodRepository
import app.stats.AverageMoodsUseCase

/**
 * Builds a new AverageMoodsUseCase on each call; parameters are ignored and every dependency comes
 * from scope.
 */
object DataServiceFactory : Function2<s8.a_2, p8.a_2, AverageMoodsUseCase> {
    override fun invoke(scope: s8.a_2, parameters: p8.a_2): AverageMoodsUseCase {
        // The repository is MoodRepository, not MoodsRepository.
        return AverageMoodsUseCase(
            scope.a(MoodRepository::class, null, null),
            scope.a(UserPreferencesHelper::class, null, null),
            k7.a_2.c,
            scope.a(PostExecutionThread::class, null, null)
        )
    }
}
