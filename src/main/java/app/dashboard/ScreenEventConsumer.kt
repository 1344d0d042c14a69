/*
 * Consumes stream values for two screens, dispatching on kind: kinds 0 and 1 give haptic feedback
 * on dashboard controls, kind 2 renders the monthly mood chart from a DayMoodState, and other
 * kinds save a created user's identifiers. Values are cast without checks, so each consumer must
 * be subscribed to a stream of the matching type.
 */
package app.dashboard

import android.view.HapticFeedbackConstants
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.chart.ChartData
import com.google.android.material.snackbar.Snackbar
import io.reactivex.functions.Consumer
import java.util.Locale
import kotlin.Unit
import pl.elrono.daily.R
import pl.elrono.daily.data.model.UserModel
import pl.elrono.daily.features.dashboard.Dashboard
import pl.elrono.daily.features.widget.chart.LineChartWidget
import users.CreateUserUseCase

/**
 * kinds 0 and 1 expect a Dashboard with a Unit, 2 a Dashboard with a DayMoodState, and any other
 * value a CreateUserUseCase with a UserModel.
 */
internal class ScreenEventConsumer(
    private val screen: Any,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val screen = screen as Dashboard
                val event = value as Unit

                // Feedback plays from the next arrow inside the year navigation; that navigation
                // must be in the layout or the !! throws.
                screen.findCachedViewById(R.id.dots_year_navigation)!!
                    .findViewById<AppCompatImageView>(R.id.component_arrow_switcher_next)
                    .performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }

            1 -> {
                val screen = screen as Dashboard
                val event = value as Unit

                (screen.findCachedViewById(R.id.component_clock_section_header) as TextView)
                    .performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }

            2 -> {
                val screen = screen as Dashboard
                val state = value as DayMoodState

                // Loading leaves the chart and title as they are, so the previous month stays
                // visible until a result arrives.
                when (state) {
                    is DayMoodState.Loading -> {

                    }
                    is DayMoodState.Loaded -> {
                        // Only the first character is titlecased, so a formatted title starting
                        // with "l" shows with "L" and the rest is unchanged.
                        screen.findCachedViewById(R.id.monthly_chart_navigation)!!
                            .findViewById<TextView>(R.id.component_arrow_switcher_title)
                            .text = screen.monthFormatter.format(state.date)
                            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

                        (screen.findCachedViewById(R.id.monthly_line_chart) as LineChartWidget).chartData = ChartData(
                            state.items, state.date.toLocalDate().lengthOfMonth()
                        )
                    }
                    is DayMoodState.Empty -> {
                        // Empty still sets the title and an empty ChartData, so the chart clears
                        // rather than keeping the last month. The chart gets the month's day
                        // count, e.g. 28 for a February outside a leap year.
                        screen.findCachedViewById(R.id.monthly_chart_navigation)!!
                            .findViewById<TextView>(R.id.component_arrow_switcher_title)
                            .text = screen.monthFormatter.format(state.date)
                            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

                        (screen.findCachedViewById(R.id.monthly_line_chart) as LineChartWidget).chartData = ChartData(
                            emptyList(), state.date.toLocalDate().lengthOfMonth()
                        )
                    }
                    is DayMoodState.Error -> {
                        // A fragment's view is null once it has been destroyed; the error is then
                        // dropped instead of shown.
                        val view = screen.view
                        if (view != null) {
                            val string = view.resources.getString(R.string.error_generic_message)
                            val snackbar = Snackbar.make(view, string, Snackbar.LENGTH_LONG)
                            snackbar.show()
                        }
                    }
                }
            }

            else -> {
                val model = value as UserModel
                val screen = screen as CreateUserUseCase
                // Each value is written in its own edit and apply, so the two keys are stored as
                // separate asynchronous commits; the UUID is stored in its string form.
                screen.userPreferencesHelper.preferences.edit().putInt("user_id", model.id).apply()
                screen.userPreferencesHelper.preferences.edit().putString("user_uuid", model.uuid.toString()).apply()
            }
        }
    }
}
