/*
 * Turns the repository's entry search into a Flowable of PagedLists. The search is scoped to the
 * stored user id and to the params' query, date range and activities. paginate then pages it,
 * loading on scheduler and delivering on the post-execution thread's scheduler.
 */
package moodentries

import androidx.paging.PagedList
import app.executor.PostExecutionThread
import app.paging.PagedMoodEntriesParams
import app.preferences.UserPreferencesHelper
import app.repository.MoodRepository
import app.usecase.UseCase
import io.reactivex.Flowable
import io.reactivex.Scheduler
import pl.elrono.daily.data.model.MoodDetailsModel
import util.paginate

/** The current user's entries, newest first, searched and filtered, as pages. */
class PagedMoodEntriesUseCase(
    private val moodRepository: MoodRepository,
    private val userPreferencesHelper: UserPreferencesHelper,
    private val scheduler: Scheduler,
    private val postExecutionThread: PostExecutionThread
) : UseCase<PagedList<MoodDetailsModel>, PagedMoodEntriesParams>(scheduler, postExecutionThread) {
    /**
     * The user id is read each time the flowable is built, not when the use case is constructed.
     */
    override fun buildFlowable(params: PagedMoodEntriesParams): Flowable<PagedList<MoodDetailsModel>> =
        moodRepository
            .searchMoods(userPreferencesHelper.userId, params.query, params.from, params.to, params.activities)
            .paginate(params.pageSize, scheduler, postExecutionThread.scheduler)
}
