package app.di

import app.executor.PostExecutionThread
import app.json.CreateMoodsJsonUseCase
import l6.q_2

/**
 * Creates a new CreateMoodsJsonUseCase per call; it takes no UserPreferencesHelper, unlike most
 * factories here.
 */
object AdapterRepositoryFactory : Function2<s8.a_2, p8.a_2, CreateMoodsJsonUseCase> {
    override fun invoke(scope: s8.a_2, parameters: p8.a_2): CreateMoodsJsonUseCase {
        return CreateMoodsJsonUseCase(
            scope.a(q_2::class, null, null),
            k7.a_2.c,
            scope.a(PostExecutionThread::class, null, null)
        )
    }
}
