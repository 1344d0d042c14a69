package app.di

import app.executor.PostExecutionThread
import app.moods.TagUseCase
import app.preferences.UserPreferencesHelper
import app.repository.MoodRepository
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new TagUseCase each call from scope; parameters are never consulted.
 */
object TagServiceFactory : Function2<Scope, DefinitionParameters, TagUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TagUseCase {
        // The arguments are positional, so the scheduler order must match the TagUseCase
        // constructor.
        return TagUseCase(
            scope.get(MoodRepository::class, null, null),
            scope.get(UserPreferencesHelper::class, null, null),
            Schedulers.io(),
            scope.get(PostExecutionThread::class, null, null)
        )
    }
}
