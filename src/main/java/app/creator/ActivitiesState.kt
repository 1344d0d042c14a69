/*
 * Models loading a mood entry's activities as three states: in progress, loaded with the activity
 * list and mood details, or failed with its throwable.
 */
package app.creator

import pl.elrono.daily.data.model.ActivityModel
import pl.elrono.daily.data.model.MoodDetailsModel

sealed class ActivitiesState {
  object Loading: ActivitiesState()

  data class Loaded(
    val list: List<ActivityModel>,
    val mood: MoodDetailsModel
  ): ActivitiesState()

  data class Error(
    val throwable: Throwable
  ): ActivitiesState()
}
