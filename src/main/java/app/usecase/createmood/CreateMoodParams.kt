package app.usecase.createmood

import pl.elrono.daily.data.model.ActivityModel
import pl.elrono.daily.data.model.MoodLevelModel
import v8.h_2
import v8.k_2

/**
 * CreateMoodUseCase merges date and time into one stored date.
 */
data class CreateMoodParams(
    val title: String,
    val note: String,
    val moodLevel: MoodLevelModel,
    val date: k_2,
    val time: h_2,
    val activities: List<ActivityModel>
)
