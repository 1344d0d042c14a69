/*
 * Holds the user's input for a new mood; the date and time are picked separately, and
 * CreateMoodUseCase merges them.
 */
package app.usecase.createmood

import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import pl.elrono.daily.data.model.ActivityModel
import pl.elrono.daily.data.model.MoodLevelModel

data class CreateMoodParams(
    val title: String,
    val note: String,
    val moodLevel: MoodLevelModel,
    val date: OffsetDateTime,
    val time: LocalTime,
    val activities: List<ActivityModel>
)
