package app.di

import app.executor.PostExecutionThread
import mood.CreateMoodEntriesUseCase
import app.preferences.UserPreferencesHelper
import app.repository.MoodsActivitiesResource

/**
 * Creates a new CreateMoodEntriesUseCase on each call; parameters are unused.
 */
object ReminderServiceFactory : Function2<s8.a_2, p8.a_2, CreateMoodEntriesUseCase> {
    override fun invoke(scope: s8.a_2, parameters: p8.a_2): CreateMoodEntriesUseCase {
        // Its repository is MoodsActivitiesResource, unlike the mood-repository factories here.
        return CreateMoodEntriesUseCase(
            scope.a(MoodsActivitiesResource::class, null, null),
            scope.a(UserPreferencesHelper::class, null, null),
            k7.a_2.c,
            scope.a(PostExecutionThread::class, null, null)
        )
    }
}
