package app.creator

import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import pl.elrono.daily.R
import pl.elrono.daily.features.creator.MoodEntryCreator
import v8.h_2

class TimeTextLambda(private val creator: MoodEntryCreator): (h_2) -> Unit {
  override fun invoke(time: h_2) {
    val timeText: EditText = creator
        .requireView()
        .findViewById<TextInputEditText>(R.id.component_mood_entry_creator_time_edit_text)
    // The lazy time format is built on first use; requireView throws when the fragment has no
    // view.
    timeText.setText(creator.timeFormatLazy.value.format(time))
  }
}
