package app.reminders

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.MoodsRepository
import app.usecase.BaseUseCase
import app.usecase.MaybeUseCase
import n6.g_2
import n6.p_2
import pl.elrono.daily.data.model.UpdateReminder
import pl.elrono.daily.data.model.ReminderModel

class UpdateReminderUseCase(
    val moodsResource: MoodsRepository,
    val userPreferencesHelper: UserPreferencesHelper,
    scheduler: p_2,
    postExecutionThread: PostExecutionThread
) : MaybeUseCase<UpdateReminderParams>(scheduler, postExecutionThread, 1) {
    override fun buildSingle(params: UpdateReminderParams): g_2<ReminderModel> {
        // The user id comes from stored preferences each time the single is built, not from the
        // params.
        val userId = userPreferencesHelper.userId()
        // Argument order is id, userId, isEnabled, title, time, days.
        val updateReminder = UpdateReminder(params.id, userId, params.isEnabled, params.title, params.time, params.days)
        return moodsResource.updateReminder(updateReminder)
    }
}
