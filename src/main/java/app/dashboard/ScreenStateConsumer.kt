/*
 * Consumes screen state streams, dispatching on kind: kind 0 renders the daily clock widget and
 * date title from a MoodChartState, kind 1 gives haptic feedback on the monthly chart's previous
 * arrow, and other kinds fill the mood entry creator from an ActivitiesState. The creator's Loaded
 * branch always refreshes the activities list. For an existing mood, it also restores the title,
 * note, date, time, level and selected activities.
 */
package app.dashboard

import android.view.HapticFeedbackConstants
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import app.creator.ActivitiesState
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import fragments.BaseLayoutFragment
import io.reactivex.functions.Consumer
import kotlin.Unit
import pl.elrono.daily.R
import pl.elrono.daily.features.creator.MoodEntryCreator
import pl.elrono.daily.features.dashboard.Dashboard
import pl.elrono.daily.features.widget.clock.ClockWidget

/**
 * kind 0 expects a Dashboard with a MoodChartState, 1 a Dashboard with a Unit, and any other
 * value a MoodEntryCreator with an ActivitiesState. Any other pairing throws ClassCastException.
 */
internal class ScreenStateConsumer(
    private val screen: BaseLayoutFragment,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val screen = screen as Dashboard
                val toAccept = value as MoodChartState
                when (toAccept) {
                    is MoodChartState.Idle -> {

                    }
                    is MoodChartState.Loaded -> {
                        // Loaded and Empty both retitle the daily navigation with the formatted
                        // date; only the clock entries differ.
                        screen.findCachedViewById(R.id.component_daily_navigation)!!
                            .findViewById<TextView>(R.id.component_arrow_switcher_title)
                            .text = screen.dayFormatter.format(toAccept.date)

                        (screen.findCachedViewById(R.id.component_clock_widget) as ClockWidget).entries =
                            toAccept.items.toMutableList()
                    }
                    is MoodChartState.Empty -> {

                        // Empty gives the clock a new empty list, clearing marks left from a
                        // previously shown day.
                        screen.findCachedViewById(R.id.component_daily_navigation)!!
                            .findViewById<TextView>(R.id.component_arrow_switcher_title)
                            .text = screen.dayFormatter.format(toAccept.date)

                        (screen.findCachedViewById(R.id.component_clock_widget) as ClockWidget).entries =
                            arrayListOf()
                    }
                    is MoodChartState.Error -> {
                        // No snackbar appears when the fragment's view is already gone.
                        val view = screen.view
                        if (view != null) {
                            val string = view.resources.getString(R.string.error_generic_message)
                            val snackbar = Snackbar.make(view, string, Snackbar.LENGTH_LONG)
                            snackbar.show()
                        }
                    }
                }
            }

            1 -> {
                val screen = screen as Dashboard
                val event = value as Unit

                // Feedback plays from the previous arrow; the monthly navigation must be in the
                // layout or the !! throws.
                screen.findCachedViewById(R.id.monthly_chart_navigation)!!
                    .findViewById<AppCompatImageView>(R.id.component_arrow_switcher_before)
                    .performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }

            else -> {
                val screen = screen as MoodEntryCreator
                val state = value as ActivitiesState

                when (state) {
                    is ActivitiesState.Loading -> {

                    }
                    is ActivitiesState.Loaded -> {
                        // The adapter's list is replaced for every Loaded state, whether or not an
                        // existing mood is being edited.
                        val adapter = screen.activitiesAdapter
                        adapter.activities = state.list
                        // notifyDataSetChanged rebinds every row, since no changed range is given
                        // for the replaced list.
                        adapter.notifyDataSetChanged()

                        // A rowId of -1 skips the restore and leaves the form untouched. Otherwise
                        // the mood's activities are mapped to list positions by rowId. For list
                        // rowIds 4, 7, 9 and mood activities 7 and 3, the positions are 1 and -1,
                        // and the filter drops the -1 because 3 is not in the list.
                        if (state.mood.rowId != -1) {
                            (screen.findCachedViewById(R.id.component_mood_entry_creator_activity_title_edit_text) as TextInputEditText)
                                .setText(
                                    state.mood.title
                                )
                            (screen.findCachedViewById(R.id.component_mood_entry_creator_activity_note_edit_text) as TextInputEditText)
                                .setText(
                                    state.mood.note
                                )
                            val dateViewModel = screen.moodViewModel
                            // The same mood date feeds both fields: the date receives the full
                            // value and the time receives only its time part.
                            state.mood.date.let { dateViewModel.currentDate.value = it }
                            val timeViewModel = screen.moodViewModel
                            // The level's ordinal sets the seek bar progress and also indexes
                            // moodLevels for the avatar icon, so moodLevels must follow the enum
                            // order; a level with ordinal 1 uses moodLevels[1].
                            state.mood.date.toLocalTime().let { timeViewModel.currentTime.value = it }
                            (screen.findCachedViewById(R.id.component_mood_entry_creator_emotion_level_seek_bar) as AppCompatSeekBar)
                                .progress = state.mood.moodLevel.ordinal
                            (screen.findCachedViewById(R.id.component_mood_entry_creator_emotion_animated_avatar) as AppCompatImageView)
                                .setImageResource(
                                    screen.moodLevels.get(state.mood.moodLevel.ordinal).iconRes
                                )

                            // Marks the mood's activities as selected by position. This is skipped when
                            // no selection tracker is attached.
                            screen.activitiesAdapter.selectionTracker?.setItemsSelected(
                                state.mood.activities.map { entry -> state.list.indexOfFirst { it.rowId == entry.rowId }.toLong() }.filter { it >= 0 },
                                true
                            )
                        }
                    }
                    is ActivitiesState.Error -> {
                        val view = screen.view
                        if (view != null) {
                            val string = view.resources.getString(R.string.error_generic_message)
                            val snackbar = Snackbar.make(view, string, Snackbar.LENGTH_LONG)
                            snackbar.show()
                        }
                    }
                }
            }
        }
    }
}
