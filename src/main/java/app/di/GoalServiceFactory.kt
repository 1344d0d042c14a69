package app.di

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.MoodsRepository
import app.usecase.mood.GetMoodsUseCase

/**
 * Produces a new GetMoodsUseCase on every call; the parameters argument is never read.
 */
object GoalServiceFactory : Function2<s8.a_2, p8.a_2, GetMoodsUseCase> {
    override fun invoke(scope: s8.a_2, parameters: p8.a_2): GetMoodsUseCase {
        // The arguments are positional, so the two schedulers must keep their order.
        return GetMoodsUseCase(
            scope.a(MoodsRepository::class, null, null),
            scope.a(UserPreferencesHelper::class, null, null),
            k7.a_2.c,
            scope.a(PostExecutionThread::class, null, null)
        )
    }
}
