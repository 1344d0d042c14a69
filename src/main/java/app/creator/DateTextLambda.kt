package app.creator

import com.google.android.material.textfield.TextInputEditText
import pl.elrono.daily.R
import pl.elrono.daily.features.creator.MoodEntryCreator
import v8.k_2

class DateTextLambda(private val creator: MoodEntryCreator): (k_2) -> Unit {
  override fun invoke(time: k_2) {
    val dateText = creator
        .requireView()
        .findViewById<TextInputEditText>(R.id.component_mood_entry_creator_date_edit_text)
    // requireView throws IllegalStateException if this runs while the fragment has no view.
    dateText.setText(creator.dateFormat.format(time))
  }
}
