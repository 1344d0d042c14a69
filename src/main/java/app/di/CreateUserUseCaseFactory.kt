/*
 * Builds a CreateUserUseCase from the user repository, the user preferences, the io scheduler and
 * the scope's post-execution thread.
 */
package app.di

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.UserRepository
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import users.CreateUserUseCase

/**
 * Returns a new CreateUserUseCase per call; parameters go unused.
 */
object CreateUserUseCaseFactory : Function2<Scope, DefinitionParameters, CreateUserUseCase> {
    /**
     * The arguments are positional, so their order must match the CreateUserUseCase constructor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreateUserUseCase {
        // UserRepository is the only repository lookup here that is not mood- or entry-based.
        return CreateUserUseCase(
            scope.get(UserRepository::class, null, null),
            scope.get(UserPreferencesHelper::class, null, null),
            Schedulers.io(),
            scope.get(PostExecutionThread::class, null, null)
        )
    }
}
