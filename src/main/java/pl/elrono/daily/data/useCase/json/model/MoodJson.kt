/*
 * JSON shape of one mood entry: title, note, level, date and its activities, each parsed as a
 * MoodActivityJson.
 */
package pl.elrono.daily.data.useCase.json.model

import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime
import pl.elrono.daily.data.model.MoodLevelModel

@JsonClass(generateAdapter = true)
data class MoodJson(
  val id: Int,
  val title: String,
  val note: String,
  val moodLevel: MoodLevelModel,
  val date: OffsetDateTime,
  val activities: List<MoodActivityJson>
)
