package app.di

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.ActivityRepository
import app.usecase.getactivities.GetActivitiesUseCase
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns a new GetActivitiesUseCase on every call; the parameters argument is ignored.
 */
object ImportServiceFactory : Function2<Scope, DefinitionParameters, GetActivitiesUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetActivitiesUseCase {
        // It reads from ActivityRepository, while DeleteMoodsUseCase uses MoodRepository.
        return GetActivitiesUseCase(
            scope.get(ActivityRepository::class, null, null),
            scope.get(UserPreferencesHelper::class, null, null),
            Schedulers.io(),
            scope.get(PostExecutionThread::class, null, null)
        )
    }
}
