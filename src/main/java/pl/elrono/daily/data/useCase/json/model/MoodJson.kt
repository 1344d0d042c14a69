package pl.elrono.daily.data.useCase.json.model

import com.squareup.moshi.JsonClass
import pl.elrono.daily.data.model.MoodLevelModel
import v8.k_2

/**
 * Every field is non-null and has no default, so each must appear in the JSON.
 */
@JsonClass(generateAdapter = true)
data class MoodJson(
  val id: Int,
  val title: String,
  val note: String,
  val moodLevel: MoodLevelModel,
  val date: k_2,
  val activities: List<MoodActivityJson>
)
