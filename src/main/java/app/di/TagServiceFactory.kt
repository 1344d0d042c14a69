package app.di

import app.executor.PostExecutionThread
import app.moods.TagUseCase
import app.preferences.UserPreferencesHelper
import app.repository.MoodRepository

/**
 * Builds a new TagUseCase each call from scope; parameters are never consulted.
 */
object TagServiceFactory : Function2<s8.a_2, p8.a_2, TagUseCase> {
    override fun invoke(scope: s8.a_2, parameters: p8.a_2): TagUseCase {
        // The arguments are positional, so the scheduler order must match the TagUseCase
        // constructor.
        return TagUseCase(
            scope.a(MoodRepository::class, null, null),
            scope.a(UserPreferencesHelper::class, null, null),
            k7.a_2.c,
            scope.a(PostExecutionThread::class, null, null)
        )
    }
}
