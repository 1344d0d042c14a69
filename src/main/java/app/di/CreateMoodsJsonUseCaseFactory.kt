/*
 * Builds a CreateMoodsJsonUseCase from a JsonAdapter, the io scheduler and the scope's
 * post-execution thread.
 */
package app.di

import app.executor.PostExecutionThread
import app.mood.io.CreateMoodsJsonUseCase
import com.squareup.moshi.JsonAdapter
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates a new CreateMoodsJsonUseCase per call; it takes no UserPreferencesHelper, unlike most
 * factories here.
 */
object CreateMoodsJsonUseCaseFactory : Function2<Scope, DefinitionParameters, CreateMoodsJsonUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreateMoodsJsonUseCase {
        // JsonAdapter is looked up by its raw class with no qualifier, so whichever single
        // JsonAdapter the scope holds is used, whatever type it converts.
        return CreateMoodsJsonUseCase(
            scope.get(JsonAdapter::class, null, null),
            Schedulers.io(),
            scope.get(PostExecutionThread::class, null, null)
        )
    }
}
