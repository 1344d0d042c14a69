/*
 * Robolectric tests of the entries list, its filter screen and the paged search use case. Entries
 * are stored through CreateMoodUseCase a number of days back, and the Entries fragment is opened
 * from the toolbar menu. Checks poll the adapter's current list and the empty-state view until
 * both match. Filters are picked through the real DatePickerDialog and activity chips, and the
 * filter icon's tint is read by reflection from its drawable state. search() calls
 * PagedMoodEntriesUseCase directly to test how text, dates and activity ids combine.
 */
package pl.elrono.daily

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.paging.PagedMoodEntriesParams
import app.usecase.createmood.CreateMoodParams
import app.usecase.createmood.CreateMoodUseCase
import app.usecase.getactivities.GetActivitiesUseCase
import com.google.android.material.chip.ChipGroup
import moodentries.PagedMoodEntriesUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import pl.elrono.daily.data.model.ActivityModel
import pl.elrono.daily.data.model.MoodDetailsModel
import pl.elrono.daily.data.model.MoodLevelModel
import pl.elrono.daily.features.daily.NewDashboardActivity
import pl.elrono.daily.features.entries.Entries
import pl.elrono.daily.features.entries.Filters
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EntriesTest : AppTest() {
    /**
     * Captured once, so the days-back offsets used when storing and the filter dates agree.
     */
    private val now = OffsetDateTime.now()
    private lateinit var app: NewDashboardActivity

    /**
     * Returns the activities the app holds. Tests destructure the first two, so at least two must
     * exist.
     */
    private fun activities(): List<ActivityModel> {
        var list: List<ActivityModel>? = null
        koin<GetActivitiesUseCase>().execute(Unit).subscribe { it -> list = it }
        await("the activities") { list != null }
        return list!!
    }

    /** Stores an entry at noon [daysAgo] days ago through the app's CreateMoodUseCase. */
    private fun store(title: String, note: String, daysAgo: Long, vararg activities: ActivityModel) {
        var done = false
        koin<CreateMoodUseCase>().execute(CreateMoodParams(title, note, MoodLevelModel.HAPPY, now.minusDays(daysAgo),
            LocalTime.NOON, activities.toList())).subscribe { done = true }
        await("$title stored") { done }
    }

    private fun Fragment.toolbar() = requireView().findViewById<Toolbar>(R.id.toolbar)

    /**
     * Reuses an app a test already started to store data, so the app is launched only once per
     * test.
     */
    private fun openEntries(): Entries {
        if (!::app.isInitialized) app = startApp()
        app.currentFragment().toolbar().menu.performIdentifierAction(R.id.action_entries, 0)
        return app.currentFragment() as Entries
    }

    /**
     * orEmpty covers the time before the first page arrives. The !! fails on placeholder rows that
     * have not loaded.
     */
    private fun Entries.rows(): List<MoodDetailsModel> = entriesAdapter.currentList.orEmpty().map { it!! }

    /** Waits until the list shows exactly [titles], or the empty state with [emptyText] when there are none. */
    private fun Entries.shows(vararg titles: String, emptyText: Int = R.string.error_nothing_found) = await("${titles.toList()}") {
        // The empty state counts as shown only when it is VISIBLE. The check passes when the
        // titles match in order, the state shows exactly when no titles are expected, and, if
        // shown, its text equals emptyText.
        val empty = requireView().findViewById<View>(R.id.fragment_entries_empty_state).visibility == View.VISIBLE
        val text = requireView().findViewById<TextView>(R.id.fragment_empty_state_text).text.toString()
        rows().map { it.title } == titles.toList() && empty == titles.isEmpty() && (!empty || text == getString(emptyText))
    }

    /** The filter icon's tint, kept in its drawable's state (DrawableCompat.wrap is the icon itself). */
    private fun Entries.filterTinted(): Boolean {
        // The tint sits in the drawable's constant state. A null tint counts as untinted.
        val state = toolbar().menu.findItem(R.id.action_filter).icon!!.constantState!!
        val tint = state.javaClass.getDeclaredField("mTint").apply { isAccessible = true }.get(state) as ColorStateList?
        return tint?.defaultColor == ContextCompat.getColor(requireContext(), R.color.colorAccent)
    }

    private fun Filters.pickDate(field: Int, date: OffsetDateTime) {
        requireView().findViewById<View>(field).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, hence monthValue - 1.
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // After confirming, the field must show the date as LocalDate.toString() gives it,
        // year-month-day.
        assertEquals(date.toLocalDate().toString(), requireView().findViewById<TextView>(field).text.toString())
    }

    private fun search(query: String?, from: OffsetDateTime? = null, to: OffsetDateTime? = null, ids: List<Int> = emptyList()): List<String> {
        var list: List<MoodDetailsModel>? = null
        // Takes the first emitted page, then disposes the stream. A null query, null dates and an
        // empty id list are passed through as they are.
        val running = koin<PagedMoodEntriesUseCase>().executeFlowable(PagedMoodEntriesParams(query, from, to, ids, 50))
            .subscribe { list = it.toList() }
        await("the search") { list != null }
        running.dispose()
        return list!!.map { it.title }
    }

    @Test
    fun entriesListNewestFirstWithEmptyStateAndTapOpensTheCreator() {
        val entries = openEntries()
        // A fresh app shows the empty state with the nothing-found text.
        entries.shows()
        store("older", "", 3)
        store("newer", "", 1)
        entries.shows("newer", "older")
        val list = entries.requireView().findViewById<RecyclerView>(R.id.fragment_entries_recycler_view)
        // Advances the main looper by one 16 ms frame per poll until the RecyclerView has bound a
        // row at position 0.
        await("the rows") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.component_mood_entry).performClick()
        idle()
        assertEquals(R.id.mood_entry_creator, app.navController.currentDestination?.id)
        // The creator must receive the tapped row's rowId as the mood_entry_id argument.
        assertEquals(entries.rows()[0].rowId, app.navController.currentBackStackEntry!!.arguments!!.getInt("mood_entry_id"))
        val creator = app.currentFragment().requireView()
        await("the entry in the creator") { creator.findViewById<TextView>(R.id.component_mood_entry_creator_activity_title_edit_text).text.toString() == "newer" }
    }

    @Test
    fun toolbarSearchFindsTitlesAndNotesOrNothing() {
        app = startApp()
        store("green tea", "", 1)
        store("walk", "tea with mum", 2)
        store("work", "late", 3)
        val entries = openEntries()
        entries.shows("green tea", "walk", "work")
        val item = entries.toolbar().menu.findItem(R.id.action_search)
        item.expandActionView()
        val search = item.actionView as SearchView
        search.setQuery("tea", false)
        // "tea" must match both a title, "green tea", and a note, "tea with mum". "coffee" then
        // matches nothing and brings back the empty state.
        entries.shows("green tea", "walk")
        search.setQuery("coffee", false)
        entries.shows()
    }

    @Test
    fun aMalformedSearchShowsTheErrorAndTheNextSearchStillWorks() {
        app = startApp()
        store("green tea", "", 1)
        val entries = openEntries()
        entries.shows("green tea")
        val item = entries.toolbar().menu.findItem(R.id.action_search)
        item.expandActionView()
        val search = item.actionView as SearchView
        // An unbalanced quote must show the generic error message. A normal query afterwards must
        // still list results.
        search.setQuery("tea\"", false)
        val text = entries.requireView().findViewById<TextView>(R.id.fragment_empty_state_text)
        await("the error") { text.isShown && text.text.toString() == entries.getString(R.string.error_generic_message) }
        search.setQuery("green", false)
        entries.shows("green tea")
    }

    @Test
    fun filtersNarrowByDatesAndActivityAndClearBringsBackAll() {
        app = startApp()
        val (sport, work) = activities()
        store("today", "", 0, sport)
        store("in range", "", 3, sport)
        store("in range, other activity", "", 4, work)
        store("old", "", 10, sport)
        var entries = openEntries()
        val all = arrayOf("today", "in range", "in range, other activity", "old")
        entries.shows(*all)
        assertFalse(entries.filterTinted())

        entries.toolbar().menu.performIdentifierAction(R.id.action_filter, 0)
        var filters = app.currentFragment() as Filters
        // The range runs from 5 to 2 days ago, with only the sport activity selected. Today is
        // outside it, the 4-day entry has work, and the 10-day one is too old, leaving only "in
        // range".
        filters.pickDate(R.id.component_entries_filter_from_date_edit_text, now.minusDays(5))
        filters.pickDate(R.id.component_entries_filter_to_date_edit_text, now.minusDays(2))
        val chips = filters.requireView().findViewById<ChipGroup>(R.id.component_entries_filter_activities_chip_group)
        await("the activity chips") { chips.childCount > 0 }
        (0 until chips.childCount).map { chips.getChildAt(it) }.first { it.id == sport.activityId }.performClick()
        filters.requireView().findViewById<View>(R.id.component_entries_filter_apply_button).performClick()
        entries = app.currentFragment() as Entries
        entries.shows("in range")
        assertTrue(entries.filterTinted())

        entries.toolbar().menu.performIdentifierAction(R.id.action_filter, 0)
        filters = app.currentFragment() as Filters
        filters.requireView().findViewById<View>(R.id.component_entries_filter_clear_button).performClick()
        // After clearing, going back to the list must show every entry again, with the filter icon
        // untinted.
        app.onBackPressedDispatcher.onBackPressed()
        entries = app.currentFragment() as Entries
        entries.shows(*all)
        assertFalse(entries.filterTinted())
    }

    @Test
    fun searchQueryCombinesTextDatesAndActivities() {
        startApp()
        val (sport, work) = activities()
        store("tea time", "", 1, sport, work)
        store("tea", "", 3, work)
        store("run", "tea after", 4, sport)
        store("tea old", "", 10, sport)
        val range = arrayOf(now.minusDays(4), now.minusDays(3))
        // With no text, either activity id matches, so all four are listed, newest first.
        assertEquals(listOf("tea time", "tea", "run", "tea old"), search(null, ids = listOf(sport.activityId, work.activityId)))
        // An empty query applies no text filter. Only the two entries with the work activity
        // remain.
        assertEquals(listOf("tea time", "tea"), search("", ids = listOf(work.activityId)))
        // A blank query also applies no text filter. The range of 4 to 3 days ago keeps "tea" and
        // "run".
        assertEquals(listOf("tea", "run"), search("  ", range[0], range[1]))
        // "run" matches "tea" through its note "tea after" and has the sport activity. "tea" has
        // only work, so it drops out.
        assertEquals(listOf("run"), search("tea", range[0], range[1], listOf(sport.activityId)))
        assertEquals(listOf("tea", "run"), search("tea", range[0], range[1]))
    }

    @Test
    fun oneDateAloneLeavesTheDateRangeOut() {
        startApp()
        store("new", "", 1)
        store("old", "", 10)
        // With only one bound given, no date range applies, so both entries are returned whichever
        // side the bound is on.
        assertEquals(listOf("new", "old"), search(null, from = now.minusDays(5)))
        assertEquals(listOf("new", "old"), search(null, to = now.minusDays(5)))
    }
}
