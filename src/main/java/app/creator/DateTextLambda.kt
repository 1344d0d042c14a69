/*
 * Writes a date-time into the creator's date field with the creator's date format; requireView
 * throws if the fragment has no view.
 */
package app.creator

import com.google.android.material.textfield.TextInputEditText
import org.threeten.bp.OffsetDateTime
import pl.elrono.daily.R
import pl.elrono.daily.features.creator.MoodEntryCreator

class DateTextLambda(private val creator: MoodEntryCreator): (OffsetDateTime) -> Unit {
  override fun invoke(time: OffsetDateTime) {
    val dateText = creator
        .requireView()
        .findViewById<TextInputEditText>(R.id.component_mood_entry_creator_date_edit_text)
    dateText.setText(creator.dateFormat.format(time))
  }
}
