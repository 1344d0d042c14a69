/*
 * Builds a DeleteMoodsUseCase from the mood repository, the user preferences, the io scheduler and
 * the scope's post-execution thread.
 */
package app.di

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.MoodRepository
import app.usecase.deletemoods.DeleteMoodsUseCase
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new DeleteMoodsUseCase each call from scope alone; parameters are unused.
 */
object DeleteMoodsUseCaseFactory : Function2<Scope, DefinitionParameters, DeleteMoodsUseCase> {
    /**
     * A type missing from the scope makes scope.get fail at the moment the factory runs, before
     * the use case is created.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteMoodsUseCase {
        // The arguments are positional, so their order must follow the DeleteMoodsUseCase constructor.
        return DeleteMoodsUseCase(
            scope.get(MoodRepository::class, null, null),
            scope.get(UserPreferencesHelper::class, null, null),
            Schedulers.io(),
            scope.get(PostExecutionThread::class, null, null)
        )
    }
}
