/*
 * Provides preview filling for the clock widget in the layout editor.
 */
package clock

import android.view.View
import pl.elrono.daily.features.widget.clock.ClockWidget

/** Runs once after the widget's first layout: in the layout editor it fills the dial with sample entries. */
class LayoutChangeListener(private val widget: ClockWidget) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // The listener removes itself first, so its body runs on only one layout pass.
        widget.removeOnLayoutChangeListener(this)
        if (widget.isInEditMode) {
            // Builds twelve entries, one for each hour from 1 to 12 at minute zero, each with a
            // randomly chosen mood that supplies the title, note, colour and icon.
            widget.entries = (1..12).map { hour ->
                val mood = mood.MoodType.values().random()
                ClockEntry(mood.name, mood.name, mood.colorRes, mood.iconRes, mood.ordinal, widget.dateAt(hour, 0, 0), false)
            }.toMutableList()
        }
    }
}
