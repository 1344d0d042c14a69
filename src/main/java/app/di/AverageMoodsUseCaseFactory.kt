/*
 * Factory object in the (Scope, DefinitionParameters) shape that builds an AverageMoodsUseCase
 * from the mood repository, the user preferences and the scope's post-execution thread, with
 * RxJava's io scheduler as the work scheduler.
 */
package app.di

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.MoodRepository
import app.stats.AverageMoodsUseCase
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a new AverageMoodsUseCase on each call; parameters are ignored and every dependency comes
 * from scope.
 */
object AverageMoodsUseCaseFactory : Function2<Scope, DefinitionParameters, AverageMoodsUseCase> {
    /**
     * The io scheduler is passed in directly rather than looked up in the scope, so swapping it
     * means editing this line or using RxJava's scheduler hooks.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AverageMoodsUseCase {
        // The repository is MoodRepository, not ReminderRepository.
        return AverageMoodsUseCase(
            scope.get(MoodRepository::class, null, null),
            scope.get(UserPreferencesHelper::class, null, null),
            Schedulers.io(),
            scope.get(PostExecutionThread::class, null, null)
        )
    }
}
