/*
 * Robolectric tests that drive the launched app's dashboard fragment. Each test starts the app,
 * stores moods through CreateMoodUseCase taken from the Koin container, then taps arrow switchers,
 * radio buttons or headers and polls until the year dots widget, the monthly line chart or the
 * clock widget shows the stored data. The view helpers all read the lateinit dash, so start() must
 * run before any of them. The year grid is read by reflection on DotsYearWidget's private cells
 * field and on getter methods of its cell objects. Every check uses await because storing and
 * widget updates finish asynchronously.
 */
package pl.elrono.daily

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import mood.MoodType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.YearMonth
import java.text.DateFormatSymbols
import org.threeten.bp.temporal.TemporalAdjusters
import app.usecase.createmood.CreateMoodParams
import app.usecase.createmood.CreateMoodUseCase
import pl.elrono.daily.data.model.MoodLevelModel
import pl.elrono.daily.data.model.MoodLevelModel.BAD
import pl.elrono.daily.data.model.MoodLevelModel.HAPPY
import pl.elrono.daily.features.dashboard.Dashboard
import pl.elrono.daily.features.widget.DotsYearWidget
import pl.elrono.daily.features.widget.chart.LineChartWidget
import pl.elrono.daily.features.widget.clock.ClockWidget

@RunWith(RobolectricTestRunner::class)
class DashboardTest : AppTest() {
    /**
     * Today at exactly 12:00:00.000 in the local offset. Adding an hour or taking whole days keeps
     * a stored mood on the intended calendar day, and the zeroed fields make dates compare
     * exactly.
     */
    private val noon = OffsetDateTime.now().withHour(12).withMinute(0).withSecond(0).withNano(0)
    private lateinit var dash: Dashboard

    /**
     * The cast throws ClassCastException, failing the test, if the first screen shown is not the
     * Dashboard.
     */
    private fun start() { dash = startApp().currentFragment() as Dashboard }

    /**
     * Runs the use case with the date and its local time as separate arguments and an empty
     * activity list. The flag set in the completion callback, together with await, blocks the test
     * until the row is written, so later widget checks see it. The defaults let most calls vary
     * only the date and the level.
     */
    private fun store(date: OffsetDateTime, level: MoodLevelModel = HAPPY, title: String = "t", note: String = "n") {
        var done = false
        koin<CreateMoodUseCase>().execute(CreateMoodParams(title, note, level, date, date.toLocalTime(), emptyList()))
            .subscribe { done = true }
        await("the mood stored") { done }
    }

    /**
     * Looks up a view in the dashboard's inflated layout. The caller picks T, and a wrong type
     * fails with ClassCastException where the result is used.
     */
    private fun <T : View> v(id: Int): T = dash.requireView().findViewById(id)
    /**
     * Every navigation section includes the same arrow switcher component with the same child ids,
     * so the child is searched inside the section container [nav] to reach the right one.
     */
    private fun arrow(nav: Int, id: Int): View = v<View>(nav).findViewById(id)
    /**
     * Reads the switcher's title text, which is the year number for the dots navigation.
     */
    private fun title(nav: Int) = (arrow(nav, R.id.component_arrow_switcher_title) as TextView).text.toString()
    /**
     * Each click is followed by idle() before the next view is read.
     */
    private fun click(nav: Int, id: Int) { arrow(nav, id).performClick(); idle() }
    /**
     * Resolves a level's colour through the MoodType at the same ordinal. This relies on
     * MoodLevelModel and MoodType listing their levels in the same order.
     */
    private fun color(level: MoodLevelModel) = dash.requireContext().getColor(MoodType.values()[level.ordinal].colorRes)

    /**
     * Reads the private cells field of the year widget as a list of lists of cells. In
     * theYearGridLabels… the first list holds a label cell and then 31 two-digit day labels. Each
     * later list holds a label cell and then one cell per day of its month.
     */
    private fun cells() = DotsYearWidget::class.java.getDeclaredField("cells").apply { isAccessible = true }
        .get(v<DotsYearWidget>(R.id.dots_year_view)) as List<List<Any>>
    /**
     * Calls a public no-argument method by name. It is used for property getters such as getColor
     * on cell objects whose class the test cannot name.
     */
    private fun Any.get(name: String) = javaClass.getMethod(name).invoke(this)

    /** The year widget's coloured dots: (month, day) to colour. */
    private fun dots(): Map<Pair<Int, Int>, Int> = cells().flatten()
        .filter { it.javaClass.simpleName == "Dot" && it.get("getColor") != dash.requireContext().getColor(R.color.colorUnselected) }
        .associate { (it.get("getMonth") to it.get("getDay")) as Pair<Int, Int> to it.get("getColor") as Int }

    /**
     * Draws the view onto a bitmap of its current size so its drawing code runs, then returns the
     * same view. Bitmap.createBitmap throws for a zero width or height, so the view must already
     * be laid out.
     */
    private fun <T : View> drawn(w: T) = w.apply { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }
    /**
     * The chart's data items, one per mood stored in the shown month, as the tests below expect.
     */
    private fun chart() = v<LineChartWidget>(R.id.monthly_line_chart).chartData.items
    /**
     * The clock's entries, one per mood stored on the shown day.
     */
    private fun clock() = v<ClockWidget>(R.id.component_clock_widget).entries

    @Test
    fun yearDotsColourTheDaysWithMoodsAndTheArrowsChangeTheYear() {
        start()
        store(noon.withDayOfYear(3), BAD)
        store(noon.withMonth(2).withDayOfMonth(5))
        // Moods are stored first and the title is clicked afterwards, before any data is expected.
        click(R.id.dots_year_navigation, R.id.component_arrow_switcher_title)
        // Keys are (month, day). Day of year 3 becomes (1, 3) with the BAD colour, and February 5
        // becomes (2, 5) with the HAPPY colour.
        await("the year dots") { dots() == mapOf((1 to 3) to color(BAD), (2 to 5) to color(HAPPY)) }
        assertEquals("${noon.year}", title(R.id.dots_year_navigation))
        click(R.id.dots_year_navigation, R.id.component_arrow_switcher_before)
        // The previous year has no moods, so no dot may keep a colour other than colorUnselected.
        // The title and the dots must both match in the same poll.
        await("the year before") { title(R.id.dots_year_navigation) == "${noon.year - 1}" && dots().isEmpty() }
        click(R.id.dots_year_navigation, R.id.component_arrow_switcher_next)
        // Colours were checked above, so the count of two coloured dots is enough here.
        await("the year again") { title(R.id.dots_year_navigation) == "${noon.year}" && dots().size == 2 }
    }

    @Test
    fun yearTypeRadioChangesTheAggregateOfADay() {
        start()
        store(noon.withDayOfYear(3), BAD)
        // The second mood is one hour later on the same day, so the day holds both BAD and HAPPY.
        store(noon.withDayOfYear(3).plusHours(1), HAPPY)
        click(R.id.dots_year_navigation, R.id.component_arrow_switcher_title)
        // The default aggregate expects BAD together with HAPPY to colour the day as NEUTRAL. The
        // min and max radios then switch it to the lower and higher level.
        await("the average") { dots() == mapOf((1 to 3) to color(MoodLevelModel.NEUTRAL)) }
        v<View>(R.id.type_min).performClick()
        await("the minimum") { dots() == mapOf((1 to 3) to color(BAD)) }
        v<View>(R.id.type_max).performClick()
        await("the maximum") { dots() == mapOf((1 to 3) to color(HAPPY)) }
    }

    @Test
    fun theYearHoldsItsFirstAndLastDayOnly() {
        start()
        val jan1 = noon.withDayOfYear(1)
        // Stores the last day of the previous year, January 1, December 31 and January 1 of the
        // next year. Only the two inside the current year may appear, as (1, 1) and (12, 31).
        listOf(jan1.minusDays(1), jan1, jan1.plusYears(1).minusDays(1), jan1.plusYears(1)).forEach { store(it) }
        click(R.id.dots_year_navigation, R.id.component_arrow_switcher_title)
        await("the year's ends") { dots().keys == setOf(1 to 1, 12 to 31) }
    }

    @Test
    fun theYearGridLabelsTheMonthsAndDaysAndHasADotForEachDay() {
        start()
        // DateFormatSymbols.shortMonths has a 13th empty entry, so take(12) keeps the real months.
        // The first letter is upper-cased to match the widget's labels.
        val months = DateFormatSymbols().shortMonths.take(12).map { m -> m.replaceFirstChar { it.uppercase() } }
        // Each list's first cell is a label. The twelve month labels are expected first, followed
        // by ".".
        assertEquals(months + ".", cells().map { it[0].get("getText") })
        assertEquals((1..31).map { "%02d".format(it) }, cells()[0].drop(1).map { it.get("getText") })
        // Month lengths come from the current year, so February's dot count follows whether this
        // year is a leap year.
        assertEquals((1..12).map { YearMonth.now().withMonth(it).lengthOfMonth() }, cells().drop(1).map { it.size - 1 })
    }

    @Test
    fun shareSendsTheYearAsAPngOfTheFileProvider() {
        start()
        v<View>(R.id.dots_year_view_share).performClick()
        var sent: Intent? = null
        // nextStartedActivity consumes the recorded intent and returns null until the share has
        // started one, so the loop keeps polling.
        await("the share") { sent = shadowOf(dash.requireActivity()).nextStartedActivity; sent != null }
        // The share may be wrapped in a chooser, in which case the SEND intent is taken from
        // EXTRA_INTENT.
        val send = sent!!.let { if (it.action == Intent.ACTION_CHOOSER) it.getParcelableExtra(Intent.EXTRA_INTENT)!! else it }
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream Uri must come from the app's FileProvider authority.
        assertEquals("pl.elrono.daily.core.provider", uri.authority)
        assertTrue(uri.path!!.endsWith(".png"))
    }

    @Test
    fun monthlyChartHoldsTheMonthsMoodsAndTheArrowsChangeTheMonth() {
        start()
        store(noon.withDayOfMonth(1))
        store(noon.withDayOfMonth(2))
        // Days 1 and 2 of this month and day 3 of the previous month give two chart items now and
        // one after the arrow goes back.
        store(noon.minusMonths(1).withDayOfMonth(3))
        click(R.id.monthly_chart_navigation, R.id.component_arrow_switcher_title)
        // The expected title uses the dashboard's own monthFormatter with its first letter
        // upper-cased.
        val month = { d: OffsetDateTime -> dash.monthFormatter.format(d).replaceFirstChar { it.uppercase() } }
        await("the month's moods") { chart().size == 2 && title(R.id.monthly_chart_navigation) == month(noon) }
        // Draws the chart once while it holds data, so its drawing code runs without throwing.
        // Nothing about the drawing is asserted.
        drawn(v<LineChartWidget>(R.id.monthly_line_chart))
        click(R.id.monthly_chart_navigation, R.id.component_arrow_switcher_before)
        await("the month before") { chart().size == 1 && title(R.id.monthly_chart_navigation) == month(noon.minusMonths(1)) }
        click(R.id.monthly_chart_navigation, R.id.component_arrow_switcher_next)
        await("the month again") { chart().size == 2 }
    }

    @Test
    fun theMonthHoldsItsFirstAndLastMinutes() {
        start()
        // 00:01 on the first day. first.minusMinutes(2) is 23:59 on the previous month's last day.
        val first = noon.withDayOfMonth(1).withHour(0).withMinute(1)
        // 23:58 on the last day. last.plusMinutes(2) is 00:00 on the next month's first day.
        val last = noon.with(TemporalAdjusters.lastDayOfMonth()).withHour(23).withMinute(58)
        listOf(first, first.minusMinutes(2), last, last.plusMinutes(2)).forEach { store(it) }
        click(R.id.monthly_chart_navigation, R.id.component_arrow_switcher_title)
        // Only the two in-month moods may appear, in date order. They are compared as epoch
        // seconds, so offsets do not affect equality.
        await("the month's ends") { chart().map { it.date.toEpochSecond() } == listOf(first, last).map { it.toEpochSecond() } }
    }

    @Test
    fun clockHoldsTheDaysEntriesTheArrowsChangeTheDayAndSelectingShowsTheText() {
        start()
        // 03:00 and 09:00 today plus noon yesterday. The clock must show two entries for today and
        // one for the day before.
        store(noon.withHour(3), title = "Walk", note = "In the park")
        store(noon.withHour(9))
        store(noon.minusDays(1))
        v<View>(R.id.component_clock_section_header).performClick()
        await("the day's entries") { clock().size == 2 }
        val w = drawn(v<ClockWidget>(R.id.component_clock_widget))
        // Both events share one down time, forming a single gesture.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE).forEach {
            // The touch lands halfway from the centre to the rim, straight right. The test then
            // expects the 03:00 entry's title and note in the selection text. centerX and radius
            // are read after drawn() has run the drawing code.
            w.dispatchTouchEvent(MotionEvent.obtain(t, t, it, w.centerX + w.radius / 2, w.centerY, 0))
        }
        val text = v<TextView>(R.id.component_clock_choose_entry).text.toString()
        assertTrue(text, text.contains("Walk") && text.contains("In the park"))
        click(R.id.component_daily_navigation, R.id.component_arrow_switcher_before)
        // The expected title uses the dashboard's own dayFormatter.
        await("the day before") { clock().size == 1 && title(R.id.component_daily_navigation) == dash.dayFormatter.format(noon.minusDays(1)) }
        click(R.id.component_daily_navigation, R.id.component_arrow_switcher_next)
        await("the day again") { clock().size == 2 }
    }

    @Test
    fun theDayHoldsItsFirstAndLastMinutes() {
        start()
        val first = noon.withHour(0).withMinute(0)
        val last = noon.withHour(23).withMinute(59)
        // 00:00 and 23:59 today are kept. The minute before, on the previous day, and the minute
        // after, on the next day, must be left out, leaving two entries.
        listOf(first, first.minusMinutes(1), last, last.plusMinutes(1)).forEach { store(it) }
        v<View>(R.id.component_clock_section_header).performClick()
        await("the day's ends") { clock().size == 2 }
    }

    @Test
    fun menuOpensProfileAndEntriesAndTheButtonOpensTheCreator() {
        val activity = startApp()
        dash = activity.currentFragment() as Dashboard
        val nav = activity.navController
        // onOptionsItemSelected must report the profile item as handled, and the NavController
        // must land on the profile destination.
        assertTrue(dash.onOptionsItemSelected(RoboMenuItem(R.id.action_profile)))
        assertEquals(R.id.profile, nav.currentDestination?.id)
        nav.popBackStack(); idle()
        dash.onOptionsItemSelected(RoboMenuItem(R.id.action_entries))
        assertEquals(R.id.entries, nav.currentDestination?.id)
        nav.popBackStack(); idle()
        // dash is fetched again after going back, because v() reads dash's view and the fragment
        // now shown may be a different instance.
        dash = activity.currentFragment() as Dashboard
        v<View>(R.id.entries_add_mood_entry_fab).performClick()
        assertEquals(R.id.mood_entry_creator, nav.currentDestination?.id)
    }
}
