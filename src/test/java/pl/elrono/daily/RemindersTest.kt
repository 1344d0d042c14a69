/*
 * Robolectric tests that drive the reminders screen as a user would, reached from the dashboard's
 * profile menu, and then check the reminders table, the WorkManager work tagged with the
 * reminder's id, the posted notifications and the permission flow. openReminders must run first.
 * enabledReminder then adds one reminder, ticks a weekday, picks a time two hours ahead and
 * switches the reminder on, returning the id that the other helpers key on. works and initialDelay
 * read the enqueued work back, and runWorker runs the reminder worker directly instead of waiting
 * for WorkManager to start it.
 */
package pl.elrono.daily

import android.Manifest
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import app.reminders.ReminderWorkScheduler
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.DayOfWeek
import org.threeten.bp.OffsetDateTime
import pl.elrono.daily.features.daily.NewDashboardActivity
import pl.elrono.daily.features.dashboard.Dashboard
import pl.elrono.daily.features.reminders.Reminders
import pl.elrono.daily.features.reminders.worker.ReminderWorker
import java.util.UUID
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class RemindersTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * Goes from the dashboard to the profile menu item and then the reminders entry; each cast
     * fails if navigation lands on another fragment.
     */
    private fun openReminders(): Pair<NewDashboardActivity, Reminders> {
        val activity = startApp()
        (activity.currentFragment() as Dashboard).onOptionsItemSelected(RoboMenuItem(R.id.action_profile))
        activity.currentFragment().requireView().findViewById<View>(R.id.profile_reminders_item).performClick()
        return activity to activity.currentFragment() as Reminders
    }

    /**
     * The recycler's first child, which is the only reminder's row in these tests; it is null
     * until a row is laid out.
     */
    private fun Reminders.row(): View? =
        requireView().findViewById<RecyclerView>(R.id.fragment_reminders_recycler_view).getChildAt(0)

    /**
     * getItem may give null for the position, and the !! turns that into an exception.
     */
    private fun Reminders.item() = reminderAdapter.getItem(0)!!
    private fun Reminders.click(id: Int) = row()!!.findViewById<View>(id).performClick()

    /** Calendar's numbering of a weekday, as the chips carry it (1 = Sunday). */
    private fun order(day: DayOfWeek) = listOf(DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY,
        DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY).indexOf(day) + 1

    /** Adds a reminder, ticks [day], sets its time two hours from now with the time picker and enables it. */
    private fun Reminders.enabledReminder(day: DayOfWeek): Int {
        onOptionsItemSelected(RoboMenuItem(R.id.action_add))
        // Waits for exactly one item, so this helper needs an empty list and works only once per
        // test.
        await("the new reminder's row") { row() != null && reminderAdapter.itemCount == 1 }
        click(R.id.component_reminder_item_expand_collapse)
        val chips = row()!!.findViewById<ChipGroup>(R.id.component_reminder_item_days_chip_group)
        (0 until chips.childCount).map { chips.getChildAt(it) }.single { it.id == order(day) }.performClick()
        await("the ticked day") { item().days.single { it.order == order(day) }.isSelected }
        // Two hours ahead; at 22:30 this gives 00:30 of the next day, and only its hour and minute
        // are used.
        val at = OffsetDateTime.now().plusHours(2)
        click(R.id.component_reminder_item_time)
        // Lets the click show the dialog before it is fetched as the latest one.
        idle()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(at.hour, at.minute)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the picked time") { item().date.hour == at.hour && item().date.minute == at.minute }
        click(R.id.component_reminder_item_switch)
        await("the enabled reminder") { item().isEnabled }
        // The same id names the work tag, the notification and the worker's input.
        return item().id
    }

    /**
     * get() blocks until WorkManager answers; only ENQUEUED work counts, so cancelled or finished
     * work drops out of the list.
     */
    private fun works(id: Int) = WorkManagerImpl.getInstance(app).getWorkInfosByTag("reminder-$id").get()
        .filter { it.state == WorkInfo.State.ENQUEUED }

    private fun initialDelay(work: WorkInfo): Long {
        var delay = 0L
        // The WorkSpec query runs on its own thread and join() waits for it, so delay holds the
        // stored initial delay in milliseconds when it is returned; the !! throws if the spec is
        // gone.
        thread { delay = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec("${work.id}")!!.initialDelay }.join()
        return delay
    }

    /** Runs the app's worker as WorkManager builds it, with the reminder's id as its input. */
    private fun runWorker(id: Int) {
        val wm = WorkManagerImpl.getInstance(app)
        // The input carries the reminder id under "id"; the executors, worker factory and updaters
        // all come from the running WorkManager.
        val params = WorkerParameters(UUID.randomUUID(), Data.Builder().putInt("id", id).build(), emptyList(),
            WorkerParameters.RuntimeExtras(), 0, wm.configuration.executor, wm.workTaskExecutor,
            wm.configuration.workerFactory, WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor),
            WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor))
        val result = ReminderWorker(app, params).startWork()
        await("the worker") { result.isDone }
        assertTrue(result.get() is androidx.work.ListenableWorker.Result.Success)
    }

    @Test
    fun remindersScreenAddsEditsSchedulesAndDeletesAReminder() {
        val (activity, screen) = openReminders()
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
            shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        val id = screen.enabledReminder(DayOfWeek.MONDAY)
        assertEquals(1, count("SELECT COUNT(*) FROM reminders WHERE id = ? AND enabled = 1", id))
        assertEquals(listOf(order(DayOfWeek.MONDAY)), screen.item().days.filter { it.isSelected }.map { it.order })
        val delay = initialDelay(works(id).single())
        // Two hours is 7,200,000 ms; the window reaches down to 6,900,000 ms, leaving five minutes
        // for the seconds the picked minute drops and the time the test takes.
        assertTrue("$delay", delay in 2 * 3600_000L - 300_000L..2 * 3600_000L)
        screen.click(R.id.component_reminder_item_delete)
        await("the deleted reminder") { count("SELECT COUNT(*) FROM reminders") == 0 }
        await("its cancelled work") { works(id).isEmpty() }
    }

    @Test
    fun anEnabledReminderNotifiesOnItsWeekdayAndIsScheduledAgain() {
        val (_, screen) = openReminders()
        // Today's weekday, so the worker's day check passes and it posts.
        val id = screen.enabledReminder(OffsetDateTime.now().dayOfWeek)
        val first = works(id).single()
        runWorker(id)
        // The notification id is the reminder id; tapping it opens the dashboard activity with the
        // new_entry flag set.
        val intent = shadowOf(notifications.getNotification(id).contentIntent).savedIntent
        assertEquals(NewDashboardActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("new_entry", false))
        // A WorkInfo with another id shows that the worker enqueued the following run.
        await("the next run") { works(id).any { it.id != first.id } }
    }

    @Test
    fun onAnotherWeekdayTheWorkerPostsNoneButSchedulesTheNextRun() {
        // Yesterday's Calendar number is today's ISO number: the two numberings must not be mixed up.
        val (_, screen) = openReminders()
        // DayOfWeek.minus wraps, so MONDAY minus one is SUNDAY. On a Tuesday this ticks Monday,
        // Calendar number 2, which is Tuesday's ISO number.
        val id = screen.enabledReminder(OffsetDateTime.now().dayOfWeek.minus(1))
        val first = works(id).single()
        runWorker(id)
        assertNull(notifications.getNotification(id))
        await("the next run") { works(id).any { it.id != first.id } }
    }

    @Test
    fun disablingAReminderCancelsItsWork() {
        val (_, screen) = openReminders()
        val id = screen.enabledReminder(DayOfWeek.FRIDAY)
        screen.click(R.id.component_reminder_item_switch)
        await("the disabled reminder") { !screen.item().isEnabled }
        await("its cancelled work") { works(id).isEmpty() }
    }

    @Test
    fun aRowRecycledForAnotherReminderLeavesThePreviousOneAsItWas() {
        val (_, screen) = openReminders()
        val id = screen.enabledReminder(DayOfWeek.MONDAY)
        // A snapshot, compared by equals at the end, to catch a recycled row writing its state
        // onto this reminder.
        val enabled = screen.item()
        // twenty rows, more than the screen holds
        repeat(19) { n ->
            screen.onOptionsItemSelected(RoboMenuItem(R.id.action_add))
            await("reminder ${n + 2}") { screen.reminderAdapter.itemCount == n + 2 }
        }
        val list = screen.requireView().findViewById<RecyclerView>(R.id.fragment_reminders_recycler_view)
        // scrolled down and back up in small steps, holders leave the cache and show other reminders
        listOf(19 to 40, 0 to -40).forEach { (row, dy) ->
            await("row $row") { list.scrollBy(0, dy); list.findViewHolderForAdapterPosition(row) != null }
        }
        // About half a second of idling lets pending work settle before the checks.
        repeat(50) { idle(); Thread.sleep(10) }
        // Only the first reminder may be enabled; the 19 added later must still be off.
        assertEquals(1, count("SELECT COUNT(*) FROM reminders WHERE enabled = 1"))
        assertEquals(enabled, screen.reminderAdapter.currentList!!.single { it!!.id == id })
    }

    @Test
    fun aDeniedNotificationPermissionOffersTheSettings() {
        val (activity, screen) = openReminders()
        val request = shadowOf(activity).lastRequestedPermission
        // Answers the screen's own permission request with a denial.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        await("the snackbar") { screen.requireView().findViewById<TextView>(R.id.snackbar_text) != null }
        assertEquals(app.getString(R.string.reminder_permission_denied),
            screen.requireView().findViewById<TextView>(R.id.snackbar_text).text.toString())
        screen.requireView().findViewById<View>(R.id.snackbar_action).performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun theNextRunIsTheReminderTimeOfDayNextToComeFromNow() {
        startApp()
        val scheduler = koin<ReminderWorkScheduler>()
        val now = OffsetDateTime.now()
        // later today; earlier today, so tomorrow; the date's own day does not count
        val delays = listOf(now.plusHours(1), now.minusHours(1), now.plusDays(3).plusMinutes(5)).mapIndexed { i, at ->
            scheduler.scheduleReminder(100 + i, at).result.get()
            initialDelay(works(100 + i).single())
        }
        // whole seconds of the time of day count (the clock may tick a second meanwhile)
        listOf(3600L, 23 * 3600L, 300L).zip(delays).forEach { (s, d) -> assertTrue("$d", d in s * 1000 - 1000..s * 1000) }
    }
}
