package app.di

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.ReminderRepository
import app.usecase.mood.GetMoodsUseCase
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Produces a new GetMoodsUseCase on every call; the parameters argument is never read.
 */
object GoalServiceFactory : Function2<Scope, DefinitionParameters, GetMoodsUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetMoodsUseCase {
        // The arguments are positional, so the two schedulers must keep their order.
        return GetMoodsUseCase(
            scope.get(ReminderRepository::class, null, null),
            scope.get(UserPreferencesHelper::class, null, null),
            Schedulers.io(),
            scope.get(PostExecutionThread::class, null, null)
        )
    }
}
