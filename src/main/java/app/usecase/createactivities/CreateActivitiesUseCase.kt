package app.usecase.createactivities

import app.executor.PostExecutionThread
import app.repository.EntryRepository
import app.usecase.BaseUseCase
import io.reactivex.Completable
import io.reactivex.Scheduler
import pl.elrono.daily.data.model.NewActivityModel

/** Stores the given activities; ones already stored (same uuid) are skipped. */
class CreateActivitiesUseCase(
    private val entryRepository: EntryRepository,
    scheduler: Scheduler,
    postExecutionThread: PostExecutionThread
) : BaseUseCase<List<NewActivityModel>>(scheduler, postExecutionThread) {
    override fun buildObservable(params: List<NewActivityModel>): Completable =
        entryRepository.createActivities(params)
}
