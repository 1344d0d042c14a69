/*
 * An RxJava Consumer whose kind picks how each emission is handled. Kind 0 and any kind other than
 * 1 ignore the value and only give haptic feedback on an arrow of the year or daily navigation.
 * Kind 1 renders a YearMoodState onto the year title and the DotsYearWidget. Empty and Loaded both
 * clear the widget first, so dots from an earlier year never stay on screen when the new year has
 * no data.
 */
package app.dashboard

import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.tasks.YearChartRunnable
import com.google.android.material.snackbar.Snackbar
import io.reactivex.functions.Consumer
import java.util.Locale
import pl.elrono.daily.R
import pl.elrono.daily.features.dashboard.Dashboard
import pl.elrono.daily.features.widget.DotsYearWidget

class DashboardStateConsumer(private val dashboard: Dashboard, private val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                val view = dashboard.findCachedViewById(R.id.dots_year_navigation) as View
                val before: AppCompatImageView = view.findViewById(R.id.component_arrow_switcher_before)
                before.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            1 -> {
                // Kind 1 expects a YearMoodState, and anything else throws ClassCastException.
                when (val state = t as YearMoodState) {
                    is YearMoodState.Empty -> {
                        val view = dashboard.findCachedViewById(R.id.dots_year_navigation) as View
                        val title: TextView = view.findViewById(R.id.component_arrow_switcher_title)
                        // Only the first character of the formatted year changes, and only if it
                        // is lower-case; it is title-cased in the default locale.
                        title.text = dashboard.yearFormatter.format(state.year)
                            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                        (dashboard.findCachedViewById(R.id.dots_year_view) as DotsYearWidget).clear()
                    }
                    is YearMoodState.Loaded -> {
                        // Drawing is handed to post, so it runs on the UI thread after this
                        // callback returns and always after the clear.
                        val view = dashboard.findCachedViewById(R.id.dots_year_navigation) as View
                        val title: TextView = view.findViewById(R.id.component_arrow_switcher_title)
                        title.text = dashboard.yearFormatter.format(state.year)
                            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                        (dashboard.findCachedViewById(R.id.dots_year_view) as DotsYearWidget).clear()

                        (dashboard.findCachedViewById(R.id.dots_year_view) as DotsYearWidget).post(YearChartRunnable(state.items, dashboard, 2))
                    }
                    is YearMoodState.Error -> {
                        // When the view is null the error is dropped without any message.
                        val view = dashboard.view
                        if (view != null) {
                            val errorMessage = view.resources.getString(R.string.error_generic_message)
                            Snackbar.make(view, errorMessage, Snackbar.LENGTH_LONG).show()
                        }
                    }
                }
            }
            else -> {
                // Reached for every kind other than 0 and 1, negatives included.
                val view = dashboard.findCachedViewById(R.id.component_daily_navigation) as View
                val next: AppCompatImageView = view.findViewById(R.id.component_arrow_switcher_next)
                next.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
        }
    }
}
