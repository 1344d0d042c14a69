package app.di

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.MoodsActivitiesResource
import app.usecase.createmood.CreateMoodUseCase

/**
 * Creates a new CreateMoodUseCase on each call from scope only; parameters are never read.
 */
object RewardServiceFactory : Function2<s8.a_2, p8.a_2, CreateMoodUseCase> {
    override fun invoke(scope: s8.a_2, parameters: p8.a_2): CreateMoodUseCase {
        // It takes MoodsActivitiesResource, the same repository as CreateMoodEntriesUseCase.
        return CreateMoodUseCase(
            scope.a(MoodsActivitiesResource::class, null, null),
            scope.a(UserPreferencesHelper::class, null, null),
            k7.a_2.c,
            scope.a(PostExecutionThread::class, null, null)
        )
    }
}
