/*
 * Renders a nullable ClockEntry into the Dashboard's entry TextView. Null hides the view and
 * clears its text. Otherwise the view is shown with a spanned summary: an optional icon line, then
 * a small label over a medium title, a blank line, and a small label over a medium note.
 */
package app.dashboard

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ImageSpan
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import clock.ClockEntry
import pl.elrono.daily.R
import pl.elrono.daily.features.dashboard.Dashboard

class DashboardEntryTextLambda(private val dashboard: Dashboard) : (ClockEntry?) -> Unit {
    override fun invoke(it: ClockEntry?) {
        (dashboard.findCachedViewById(R.id.component_clock_choose_entry) as TextView).visibility = if (it == null) TextView.GONE else TextView.VISIBLE
        if (it == null) {
            (dashboard.findCachedViewById(R.id.component_clock_choose_entry) as TextView).text = ""
        } else {
            val view = dashboard.findCachedViewById(R.id.component_clock_choose_entry) as TextView
            val builder = SpannableStringBuilder()

            // getDrawable can return null, and then the icon and its line break are skipped.
            val icon = ContextCompat.getDrawable(dashboard.requireContext(), it.iconRes)

            if (icon != null) {
                // An ImageSpan draws with the drawable's bounds, and these default to zero, so
                // intrinsic size keeps the icon at its own dimensions.
                icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
                // The single space is the character the image replaces; EXCLUSIVE_EXCLUSIVE stops
                // the span from spreading over text appended after it.
                builder.append(" ", ImageSpan(icon, ImageSpan.ALIGN_BASELINE), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append('\n')
            }

            builder.append(dashboard.getString(R.string.component_mood_entry_creator_activity_title_hint), TextAppearanceSpan(dashboard.requireContext(), android.R.style.TextAppearance_Material_Small), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append('\n')
            // A blank or whitespace-only title falls back to the fixed dash placeholder, so the
            // line never renders empty.
            builder.append(it.title.takeIf { it.isNotBlank() } ?: "------   ----------  ----- -----   ------- -----", TextAppearanceSpan(dashboard.requireContext(), android.R.style.TextAppearance_Material_Medium), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append('\n')
            builder.append('\n')

            builder.append(dashboard.getString(R.string.component_mood_entry_creator_activity_note_hint), TextAppearanceSpan(dashboard.requireContext(), android.R.style.TextAppearance_Material_Small), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append('\n')
            // The note uses the same blank-to-placeholder rule as the title.
            builder.append(it.note.takeIf { it.isNotBlank() } ?: "------   -------  --------- ----   ---------- --", TextAppearanceSpan(dashboard.requireContext(), android.R.style.TextAppearance_Material_Medium), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Copied into an immutable SpannedString before it is set on the view.
            view.text = SpannedString(builder)
        }
    }
}
