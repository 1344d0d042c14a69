package app.mood

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.MoodsRepository
import app.usecase.BaseUseCase
import io.reactivex.Completable
import io.reactivex.Scheduler
import org.threeten.bp.OffsetDateTime
import pl.elrono.daily.data.model.NewReminderModel

/** Adds an empty reminder for the current user: no title, now, disabled, no weekdays (CreateEmptyReminderUseCase). */
class MoodUseCase(
    private val moodsRepository: MoodsRepository,
    private val userPreferencesHelper: UserPreferencesHelper,
    scheduler: Scheduler,
    postExecutionThread: PostExecutionThread
) : BaseUseCase<Unit>(scheduler, postExecutionThread) {
    override fun buildObservable(params: Unit): Completable =
        moodsRepository.insertReminder(
            NewReminderModel(userPreferencesHelper.userId, "", OffsetDateTime.now(), false, emptyList())
        ).ignoreElement()
}
