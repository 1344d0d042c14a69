package app.di

import app.executor.PostExecutionThread
import app.mood.io.ReadMoodsJsonUseCase
import l6.q_2

/**
 * Builds a new ReadMoodsJsonUseCase per call; parameters are unused.
 */
object AdapterSourceFactory : Function2<s8.a_2, p8.a_2, ReadMoodsJsonUseCase> {
    override fun invoke(scope: s8.a_2, parameters: p8.a_2): ReadMoodsJsonUseCase {
        return ReadMoodsJsonUseCase(
            scope.a(q_2::class, null, null),
            k7.a_2.c,
            scope.a(PostExecutionThread::class, null, null)
        )
    }
}
