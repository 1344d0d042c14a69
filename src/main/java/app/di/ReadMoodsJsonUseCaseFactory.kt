/*
 * Koin definition that builds ReadMoodsJsonUseCase from a JsonAdapter in the scope, RxJava's io()
 * scheduler and the scope's PostExecutionThread.
 */
package app.di

import app.executor.PostExecutionThread
import app.mood.io.ReadMoodsJsonUseCase
import com.squareup.moshi.JsonAdapter
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new ReadMoodsJsonUseCase per call; parameters are unused.
 */
object ReadMoodsJsonUseCaseFactory : Function2<Scope, DefinitionParameters, ReadMoodsJsonUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReadMoodsJsonUseCase {
        // JsonAdapter is looked up by its raw class with no qualifier, and unlike the other use
        // cases this one is given no UserPreferencesHelper.
        return ReadMoodsJsonUseCase(
            scope.get(JsonAdapter::class, null, null),
            Schedulers.io(),
            scope.get(PostExecutionThread::class, null, null)
        )
    }
}
