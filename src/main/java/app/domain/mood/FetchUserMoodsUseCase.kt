package app.domain.mood

import app.usecase.UseCase
import executor.PostExecutionThread
import n6.p_2
import n6.q_2
import preferences.UserPreferencesHelper
import repository.MoodsRepository
import z6.l_2
import pl.elrono.daily.data.model.ReminderModel

class FetchUserMoodsUseCase(
    private val moodsResource: MoodsRepository,
    private val userPreferencesHelper: UserPreferencesHelper,
    scheduler: p_2,
    private val postExecutionThread: PostExecutionThread
) : UseCase<ReminderModel, GetReminderParams>(scheduler, postExecutionThread) {

    /**
     * The user id is read each time the single is built. Lookup uses both params.reminderId and
     * that id, so it stays scoped to the current user.
     */
    override fun buildSingle(params: GetReminderParams): q_2<ReminderModel> {
        // Wraps the optional result as a single-value stream without a default value
        return l_2(moodsResource.fetchUserReminder(reminderId = params.reminderId, id = userPreferencesHelper.id), null)
    }
}
