package app.di

import app.domain.mood.FetchUserMoodsUseCase
import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.ReminderRepository
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns a new FetchUserMoodsUseCase per call; only scope is used, never parameters.
 */
object ProfileServiceFactory : Function2<Scope, DefinitionParameters, FetchUserMoodsUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FetchUserMoodsUseCase {
        // Because the arguments are named, reordering the constructor cannot silently swap
        // subscribeScheduler and observeScheduler.
        return FetchUserMoodsUseCase(
            reminderRepository = scope.get(ReminderRepository::class, null, null),
            userPreferencesHelper = scope.get(UserPreferencesHelper::class, null, null),
            scheduler = Schedulers.io(),
            postExecutionThread = scope.get(PostExecutionThread::class, null, null)
        )
    }
}
