package app.di

import app.domain.mood.FetchUserMoodsUseCase
import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.MoodsRepository

/**
 * Returns a new FetchUserMoodsUseCase per call; only scope is used, never parameters.
 */
object ProfileServiceFactory : Function2<s8.a_2, p8.a_2, FetchUserMoodsUseCase> {
    override fun invoke(scope: s8.a_2, parameters: p8.a_2): FetchUserMoodsUseCase {
        // Because the arguments are named, reordering the constructor cannot silently swap
        // subscribeScheduler and observeScheduler.
        return FetchUserMoodsUseCase(
            moodsResource = scope.a(MoodsRepository::class, null, null),
            userPreferencesHelper = scope.a(UserPreferencesHelper::class, null, null),
            scheduler = k7.a_2.c,
            postExecutionThread = scope.a(PostExecutionThread::class, null, null)
        )
    }
}
