package app.di

import app.collections.IterationUtils
import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.usecase.entries.GetEntriesUseCase
import app.viewmodel.EntriesViewModel
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a fresh EntriesViewModel from dependencies in the given scope; the params argument is
 * never read.
 */
object EntriesViewModelFactory : Function2<Scope, DefinitionParameters, EntriesViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): EntriesViewModel {
        // Each dependency is found by class alone; the post-execution thread comes from the "io()"
        // lookup.
        return EntriesViewModel((scope.get(GetEntriesUseCase::class, null, null) as GetEntriesUseCase),
            (scope.get(UserPreferencesHelper::class, null, null) as UserPreferencesHelper),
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
