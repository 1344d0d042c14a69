/*
 * Writes a time into the creator's time field; reading timeFormatLazy.value builds the formatter
 * on first use, and requireView throws if the fragment has no view.
 */
package app.creator

import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import org.threeten.bp.LocalTime
import pl.elrono.daily.R
import pl.elrono.daily.features.creator.MoodEntryCreator

class TimeTextLambda(private val creator: MoodEntryCreator): (LocalTime) -> Unit {
  override fun invoke(time: LocalTime) {
    val timeText: EditText = creator
        .requireView()
        .findViewById<TextInputEditText>(R.id.component_mood_entry_creator_time_edit_text)
    timeText.setText(creator.timeFormatLazy.value.format(time))
  }
}
