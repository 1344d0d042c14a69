/*
 * Drives the mood-entry creator end to end. It opens the creator from the dashboard, picks the
 * date and time through the real dialogs, moves the level seek bar and ticks activity rows by
 * touch. It then saves through the menu and checks the rows written to moods and
 * moods_activities_join. Other tests cover editing and deleting an entry opened by id, a failed
 * save, the pickers' arg, result and tag handshake, and state kept across activity recreation.
 */
package pl.elrono.daily

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.usecase.createmood.CreateMoodParams
import app.usecase.createmood.CreateMoodUseCase
import mood.MoodType
import androidx.lifecycle.ViewModelProvider
import app.picker.date.DatePickerArg
import app.picker.date.DatePickerResult
import app.picker.date.DatePickerTag
import app.picker.date.DatePickerViewModel
import app.picker.time.TimePickerArg
import app.picker.time.TimePickerResult
import app.picker.time.TimePickerTag
import app.picker.time.TimePickerViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import pl.elrono.over.engineered.date_time.pickers.date.DatePicker
import pl.elrono.over.engineered.date_time.pickers.time.TimePicker
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import pl.elrono.daily.data.model.MoodLevelModel
import pl.elrono.daily.features.creator.MoodEntryCreator
import pl.elrono.daily.features.daily.NewDashboardActivity

@RunWith(RobolectricTestRunner::class)
class CreatorTest : AppTest() {
    private lateinit var activity: NewDashboardActivity

    /**
     * Looked up fresh on every call, because navigation and recreation replace the fragment.
     */
    private fun creator() = activity.currentFragment() as MoodEntryCreator
    private fun <T : View> view(id: Int): T = creator().requireView().findViewById(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun rows() = view<RecyclerView>(R.id.component_mood_entry_creator_activities_recycler_view)

    /** Starts the app and opens the creator from the dashboard's add button. */
    private fun openNew() {
        activity = startApp()
        activity.findViewById<View>(R.id.entries_add_mood_entry_fab).performClick()
        // More than one laid-out row is needed, since the tests tap rows 0 and 1.
        await("the creator's activities") { creator().activitiesAdapter.itemCount > 0 && rows().childCount > 1 }
    }

    private fun tap(row: Int) {
        val child = rows().getChildAt(row)
        // The centre of the row in the recycler's coordinates, which dispatchTouchEvent expects.
        val (x, y) = child.left + child.width / 2f to child.top + child.height / 2f
        val t = SystemClock.uptimeMillis()
        // A real down and up pair rather than performClick, so the list's own touch handling,
        // which drives the selection, sees a tap.
        rows().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        rows().dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /**
     * Save and delete both end by returning to the dashboard; the tests wait for that before
     * reading the tables.
     */
    private fun back() = await("back on the dashboard") { activity.navController.currentDestination?.id == R.id.dashboard }
    private fun save() = shadowOf(activity).clickMenuItem(R.id.action_save)

    /** Creates a mood through the app's use case, with the first two activities. */
    private fun seed(title: String) {
        // The same first two activities that rows 0 and 1 show, which the edit test expects to
        // find ticked.
        val list = creator().activitiesAdapter.activities.take(2)
        val params = CreateMoodParams(title, "n", MoodLevelModel.BAD,
            OffsetDateTime.of(2020, 5, 6, 0, 0, 0, 0, ZoneOffset.UTC), LocalTime.of(8, 15), list)
        // The use case runs on its own schedulers, hence the wait on the row count.
        koin<CreateMoodUseCase>().execute(params).subscribe()
        await("the seeded mood") { count("SELECT COUNT(*) FROM moods WHERE title = ?", title) == 1 }
    }

    /** Back to the dashboard, then the entry opened by its mood_entry_id, as the entries list's tap does. */
    private fun openById(title: String) {
        activity.navController.navigateUp()
        // count returns the first column, here the seeded mood's id.
        val id = count("SELECT id FROM moods WHERE title = ?", title)
        activity.navController.navigate(R.id.mood_entry_creator, android.os.Bundle().apply { putInt("mood_entry_id", id) })
        // A filled title shows that the entry's values have reached the form.
        await("the entry's values") { view<TextView>(R.id.component_mood_entry_creator_activity_title_edit_text).text.isNotEmpty() }
    }

    @Test
    fun newEntryWithPickedDateTimeLevelAndActivitiesIsSaved() {
        openNew()
        view<View>(R.id.component_mood_entry_creator_date_edit_text).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // updateDate takes a 0-based month, so 2 is March and the field reads 2021-03-15.
            updateDate(2021, 2, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        view<View>(R.id.component_mood_entry_creator_time_edit_text).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
            // The saved date column should carry 14:30 after the date part.
            updateTime(14, 30)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        assertEquals("2021-03-15", text(R.id.component_mood_entry_creator_date_edit_text))
        val seekBar = view<SeekBar>(R.id.component_mood_entry_creator_emotion_level_seek_bar)
        // One step right from the default NEUTRAL (level 4) gives SATISFIED, level 5, as the
        // avatar and the mood_level = 5 check expect.
        seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        val avatar = view<AppCompatImageView>(R.id.component_mood_entry_creator_emotion_animated_avatar)
        // createdFromResId tells which drawable resource the avatar was loaded from.
        assertEquals(MoodType.SATISFIED.iconRes, shadowOf(avatar.drawable).createdFromResId)
        tap(0)
        tap(1)
        view<TextView>(R.id.component_mood_entry_creator_activity_title_edit_text).text = "Walk"
        view<TextView>(R.id.component_mood_entry_creator_activity_note_edit_text).text = "In the park"
        // The ids are captured before saving, so the join rows can be matched to the tapped
        // activities.
        val ids = creator().activitiesAdapter.activities.take(2).map { it.activityId }
        save()
        back()
        // The prefix match leaves the rest of the stored text, such as the offset, out of the
        // check.
        assertEquals(1, count("SELECT COUNT(*) FROM moods WHERE title = 'Walk' AND note = 'In the park' AND mood_level = 5 AND date LIKE '2021-03-15T14:30%'"))
        assertEquals(2, count("SELECT COUNT(*) FROM moods_activities_join WHERE activity_id IN (?, ?)", ids[0], ids[1]))
        // Exactly two join rows in total, so no extra links were written.
        assertEquals(2, count("SELECT COUNT(*) FROM moods_activities_join"))
    }

    @Test
    fun anEntryOpenedByItsIdShowsItsValuesAndSavingReplacesIt() {
        openNew()
        // The seed needs the creator open, because it reads the creator adapter's activities.
        seed("Old")
        openById("Old")
        assertEquals("Old", text(R.id.component_mood_entry_creator_activity_title_edit_text))
        assertEquals("n", text(R.id.component_mood_entry_creator_activity_note_edit_text))
        assertEquals("2020-05-06", text(R.id.component_mood_entry_creator_date_edit_text))
        val avatar = view<AppCompatImageView>(R.id.component_mood_entry_creator_emotion_animated_avatar)
        assertEquals(MoodType.BAD.iconRes, shadowOf(avatar.drawable).createdFromResId)
        // The seeded 08:15 comes back as the view model's current time.
        assertEquals(LocalTime.of(8, 15), creator().moodViewModel.currentTime.value)
        // Seek-bar progress is the level's ordinal, so BAD gives 1.
        assertEquals(MoodLevelModel.BAD.ordinal, view<SeekBar>(R.id.component_mood_entry_creator_emotion_level_seek_bar).progress)
        // Selection keys match row positions, so both seeded activities show as ticked.
        assertEquals(listOf(0L, 1L), creator().selectionTracker!!.selection.toList())
        // Tapping row 0 unticks it, leaving one activity, as the single join row below confirms.
        tap(0)
        view<TextView>(R.id.component_mood_entry_creator_activity_title_edit_text).text = "New"
        save()
        back()
        // Still one mood: saving an opened entry replaces it rather than adding a second.
        assertEquals(1, count("SELECT COUNT(*) FROM moods"))
        // The note, level and date are kept from the seed; only the title changed.
        assertEquals(1, count("SELECT COUNT(*) FROM moods WHERE title = 'New' AND note = 'n' AND mood_level = 2 AND date LIKE '2020-05-06T08:15%'"))
        assertEquals(1, count("SELECT COUNT(*) FROM moods_activities_join"))
    }

    @Test
    fun deleteRemovesTheEntryAndItsActivityJoins() {
        openNew()
        seed("Gone")
        openById("Gone")
        shadowOf(activity).clickMenuItem(R.id.action_delete)
        back()
        assertEquals(0, count("SELECT COUNT(*) FROM moods"))
        assertEquals(0, count("SELECT COUNT(*) FROM moods_activities_join"))
    }

    @Test
    fun aSaveWithNoActivitiesStoresTheMoodAlone() {
        openNew()
        // The surrounding spaces check that the saved title is trimmed.
        view<TextView>(R.id.component_mood_entry_creator_activity_title_edit_text).text = "  Plain  "
        save()
        back()
        assertEquals(1, count("SELECT COUNT(*) FROM moods WHERE title = 'Plain' AND mood_level = 4"))
        assertEquals(0, count("SELECT COUNT(*) FROM moods_activities_join"))
    }

    @Test
    fun aFailingSaveShowsTheErrorAndStays() {
        openNew()
        tap(0)
        // the ticked activity vanishes before the save: the join's foreign key fails
        val gone = creator().activitiesAdapter.activities[0].activityId
        // Deleted through the raw database, so the adapter still offers the row.
        koin<pl.elrono.daily.local.LocalDatabase>().openHelper.writableDatabase.execSQL("DELETE FROM activities WHERE id = ?", arrayOf(gone))
        save()
        // The snackbar view may not exist yet, so its text is polled until it is non-null.
        await("the error snackbar") { shadowSnackbarText() != null }
        assertEquals(activity.getString(R.string.error_generic_message), shadowSnackbarText())
        assertEquals(R.id.mood_entry_creator, activity.navController.currentDestination?.id)
        // No mood row survives a failed join, so the mood insert and the join insert fail
        // together.
        assertEquals(0, count("SELECT COUNT(*) FROM moods"))
    }

    @Test
    fun thePickersOpenOnTheCallersArgAndHandBackTheValueWithItsTag() {
        activity = startApp()
        // The activity-scoped view model is the instance the pickers share with their callers.
        val dates = ViewModelProvider(activity).get(DatePickerViewModel::class.java)
        // An anonymous tag, compared by identity to show the picker hands back the exact object.
        val dateTag = object : DatePickerTag.DateTagBase() {}
        // Month 0 is January, so the dialog opens on 2019-01-31 and OK returns that date
        // unchanged.
        dates.arg = DatePickerArg(2019, 0, 31, dateTag)
        DatePicker().show(activity.supportFragmentManager, "date")
        idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(DatePickerResult(2019, 0, 31), dates.result.value)
        assertSame(dateTag, dates.result.value!!.tag)
        val times = ViewModelProvider(activity).get(TimePickerViewModel::class.java)
        val timeTag = object : TimePickerTag.TimeTagBase() {}
        times.arg = TimePickerArg(21, 5, true, timeTag)
        TimePicker().show(activity.supportFragmentManager, "time")
        idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(TimePickerResult(21, 5, true), times.result.value)
        assertSame(timeTag, times.result.value!!.tag)
    }

    @Test
    fun aPickOrArgLeftByAnotherScreenIsNotTakenByTheCreator() {
        activity = startApp()
        val dates = ViewModelProvider(activity).get(DatePickerViewModel::class.java)
        // Leftovers another screen might leave behind: a stale result and an arg tagged
        // DateTagUnset.
        dates.result.value = DatePickerResult(2000, 0, 1)
        dates.arg = DatePickerArg(2000, 0, 1, DatePickerTag.DateTagUnset)
        activity.findViewById<View>(R.id.entries_add_mood_entry_fab).performClick()
        idle()
        // The creator must keep its own date rather than adopt the stale result.
        assertNotEquals(2000, creator().moodViewModel.currentDate.value!!.year)
        view<View>(R.id.component_mood_entry_creator_date_edit_text).performClick()
        idle()
        // Nor may the date dialog open on the stale arg.
        assertNotEquals(2000, (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker.year)
    }

    @Test
    fun aRecreatedCreatorKeepsTheTickedActivitiesAndThePickedDate() {
        // Built by hand instead of through startApp, so the controller is kept for recreate.
        val controller = Robolectric.buildActivity(NewDashboardActivity::class.java).setup()
        activity = controller.get()
        await("the activities") { count("SELECT COUNT(*) FROM activities") > 0 }
        activity.findViewById<View>(R.id.entries_add_mood_entry_fab).performClick()
        await("the rows") { rows().childCount > 1 }
        tap(1)
        // Set directly on the view model, so the date's survival comes from the view model rather
        // than the view.
        creator().moodViewModel.currentDate.value = OffsetDateTime.of(2021, 1, 2, 0, 0, 0, 0, ZoneOffset.UTC)
        // recreate destroys and rebuilds the activity and its fragments, as a configuration change
        // does.
        activity = controller.recreate().get()
        await("the rows again") { rows().childCount > 1 }
        assertEquals(listOf(1L), creator().selectionTracker!!.selection.toList())
        assertEquals("2021-01-02", text(R.id.component_mood_entry_creator_date_edit_text))
    }

    /**
     * Searches the whole window for the Material snackbar's text view, which is null while no
     * snackbar is shown.
     */
    private fun shadowSnackbarText(): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
}
