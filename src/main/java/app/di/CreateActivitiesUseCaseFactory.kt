/*
 * Builds a CreateActivitiesUseCase from the activity repository, the user preferences and the io
 * scheduler. Unlike the other factories, it gets the post-execution thread through
 * IterationUtils.resolveKoinInstance and casts the result.
 */
package app.di

import app.collections.IterationUtils
import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.ActivityRepository
import app.usecase.createactivities.CreateActivitiesUseCase
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a fresh CreateActivitiesUseCase from dependencies in the given scope; the params argument is
 * never read.
 */
object CreateActivitiesUseCaseFactory : Function2<Scope, DefinitionParameters, CreateActivitiesUseCase> {
    /**
     * The cast to PostExecutionThread throws ClassCastException if resolveKoinInstance returns any
     * other type, and it does so when the factory runs.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): CreateActivitiesUseCase {
        // Each dependency is found by class alone; the post-execution thread comes from the "io()"
        // lookup.
        return CreateActivitiesUseCase(scope.get(ActivityRepository::class, null, null),
            scope.get(UserPreferencesHelper::class, null, null),
            Schedulers.io(),
            (IterationUtils.resolveKoinInstance(
                Schedulers.io(),
                "io()",
                PostExecutionThread::class.java,
                scope,
                null,
                null
            ) as PostExecutionThread))
    }
}
