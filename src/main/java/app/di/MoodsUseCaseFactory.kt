/*
 * Koin definition that creates a MoodsUseCase whose moodsResource is the scope's MoodRepository,
 * together with UserPreferencesHelper, RxJava's io() scheduler and the scope's
 * PostExecutionThread.
 */
package app.di

import app.executor.PostExecutionThread
import app.mood.usecase.MoodsUseCase
import app.preferences.UserPreferencesHelper
import app.repository.MoodRepository
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new MoodsUseCase each call from scope alone; parameters are never read.
 */
object MoodsUseCaseFactory : Function2<Scope, DefinitionParameters, MoodsUseCase> {
    /**
     * The MoodRepository lookup is passed as moodsResource, so MoodsUseCase must accept a
     * MoodRepository under that parameter name, and a rename on either side breaks compilation
     * here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MoodsUseCase {
        // Named arguments pin Schedulers.io() to subscribeScheduler and PostExecutionThread to
        // observeScheduler, so they cannot be swapped.
        return MoodsUseCase(
            moodsResource = scope.get(MoodRepository::class, null, null),
            userPreferencesHelper = scope.get(UserPreferencesHelper::class, null, null),
            scheduler = Schedulers.io(),
            postExecutionThread = scope.get(PostExecutionThread::class, null, null)
        )
    }
}
