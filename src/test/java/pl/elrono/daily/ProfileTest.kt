/*
 * Robolectric tests of the profile screen's rows: JSON export and import, import of another app's
 * CSV format, rows that start intents or screens, and the licences screen, plus the JSON and CSV
 * parsers called directly. app and profile are lazy. Touching profile launches the app and opens
 * the profile from the dashboard's menu, while tests that only need the Koin container touch app
 * alone. Seed data goes in through MoodsActivitiesResource and is read back with raw SQL through
 * Room's open helper, each row joined with "|" so whole tables compare as string lists. File
 * pickers are answered by returning a cache file's Uri as the activity result.
 */
package pl.elrono.daily

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.mood.csv.ReadEntriesCsvUseCase
import app.mood.io.CreateMoodsJsonUseCase
import app.mood.io.ReadMoodsJsonUseCase
import app.preferences.UserPreferencesHelper
import app.repository.MoodRepository
import app.repository.MoodsActivitiesResource
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.threeten.bp.OffsetDateTime
import pl.elrono.daily.data.model.ActivityModel
import pl.elrono.daily.data.model.MoodDetailsModel
import pl.elrono.daily.data.model.MoodLevelModel
import pl.elrono.daily.data.model.NewMoodModel
import pl.elrono.daily.features.dashboard.Dashboard
import pl.elrono.daily.features.profile.Profile
import pl.elrono.daily.local.LocalDatabase
import java.io.File
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {
    private val app by lazy { startApp() }
    private val profile by lazy {
        (app.currentFragment() as Dashboard).onOptionsItemSelected(RoboMenuItem(R.id.action_profile))
        app.currentFragment() as Profile
    }
    /**
     * One row per mood, ordered by date, so snapshots taken before and after a round trip compare
     * in order.
     */
    private val moodRows = "SELECT title, note, mood_level, date FROM moods ORDER BY date"
    /**
     * Pairs each mood title with its activities' translation ids, sorted so the order does not
     * depend on ids.
     */
    private val joinRows = "SELECT m.title, a.translation_id FROM moods_activities_join j JOIN moods m ON m.id = j.mood_id " +
        "JOIN activities a ON a.id = j.activity_id ORDER BY m.title, a.translation_id"

    /**
     * Seeds "Sunny" yesterday with the WORK and FAMILY activities and "Rainy" today with none.
     * subscribeOn moves the write to the io scheduler while blockingAwait holds the test until it
     * completes.
     */
    private fun seedMoods() {
        val userId = koin<UserPreferencesHelper>().userId
        val now = OffsetDateTime.now().withNano(0)
        val ids = rows("SELECT id FROM activities WHERE translation_id IN ('WORK', 'FAMILY')").map { it.toInt() }
        for ((mood, activities) in listOf(NewMoodModel(userId, "Sunny", "walked", MoodLevelModel.HAPPY, now.minusDays(1)) to ids,
                NewMoodModel(userId, "Rainy", "", MoodLevelModel.BAD, now) to emptyList()))
            koin<MoodsActivitiesResource>().createMood(mood, activities).subscribeOn(Schedulers.io()).blockingAwait()
    }

    /**
     * Null columns read as empty strings, and columns are joined with "|". For example, a row with
     * an empty title and note reads as "|".
     */
    private fun rows(sql: String): List<String> = koin<LocalDatabase>().openHelper.readableDatabase.query(sql).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString("|") { c.getString(it) ?: "" } else null }.toList()
    }

    /**
     * Collects the text of every TextView under this view, depth first.
     */
    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull((this as? TextView)?.text?.toString())

    /**
     * Polls until the string appears anywhere in the window's view tree.
     */
    private fun awaitSnackbar(text: Int) = app.getString(text).let { s -> await(s) { s in app.window.decorView.texts() } }

    private fun click(id: Int) = profile.requireView().findViewById<View>(id).performClick()

    /**
     * Peeks until the export has started an activity, then consumes that intent and returns it.
     */
    private fun export(): Intent {
        click(R.id.profile_export_data_item)
        await("the share intent") { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /** Clicks an import row and answers its file picker with [file]. */
    private fun import(row: Int, file: File) {
        click(row)
        idle()
        // Replies RESULT_OK, with the file's Uri as data, to the intent the row started for a
        // result.
        shadowOf(app).receiveResult(shadowOf(app).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    private fun file(name: String, text: String) = File(app.cacheDir, name).apply { writeText(text) }

    /**
     * single() fails unless the export folder holds exactly one file.
     */
    private fun exported() = File(app.filesDir, "export").listFiles()!!.single()

    @Test
    fun exportWritesEveryMoodWithItsActivitiesAndSharesTheFile() {
        profile
        seedMoods()
        val intent = export()
        assertEquals(listOf(Intent.ACTION_SEND, "application/json", "pl.elrono.daily.core.provider"), listOf(intent.action, intent.type, intent.data!!.authority))
        // The name is "daily-", four digits, five groups of a dash and two digits, then ".json".
        assertTrue(exported().name, exported().name.matches(Regex("daily-\\d{4}(-\\d\\d){5}\\.json")))
        val moods = koin<ReadMoodsJsonUseCase>().parseMoods(exported().readText()).blockingGet()
        assertEquals(setOf("Rainy" to emptyList(), "Sunny" to listOf("FAMILY", "WORK")), moods.map { it.title to it.activities.map { a -> a.translationId }.sorted() }.toSet())
        assertTrue(profile.requireView().findViewById<View>(R.id.profile_export_data_item).isEnabled)
    }

    @Test
    fun importingTheExportedFileBringsBackTheSameMoodsAndActivities() {
        profile
        seedMoods()
        val before = rows(moodRows) + rows(joinRows)
        export()
        val ids = rows("SELECT id FROM moods").map { it.toInt() }
        // Deletes every seeded mood through the repository so the import has to bring them all
        // back.
        koin<MoodRepository>().deleteMoods(koin<UserPreferencesHelper>().userId, ids).subscribeOn(Schedulers.io()).blockingAwait()
        assertEquals(0, count("SELECT COUNT(*) FROM moods"))
        import(R.id.profile_import_data_item, exported())
        awaitSnackbar(R.string.profile_importing_done)
        // Moods, dates, levels and activity links must all match the snapshot taken before the
        // export.
        assertEquals(before, rows(moodRows) + rows(joinRows))
    }

    @Test
    fun aFileThatIsNotMoodsJsonShowsTheErrorAndAddsNothing() {
        import(R.id.profile_import_data_item, file("notes.json", "{\"notes\": []}"))
        // A JSON document without moods must report the generic error and insert nothing.
        awaitSnackbar(R.string.error_generic_message)
        assertEquals(0, count("SELECT COUNT(*) FROM moods"))
    }

    @Test
    fun importingTheOtherAppsCsvAddsItsEntries() {
        // Headers and values follow the other app's export format, including the "|"-separated
        // activities and a quoted note containing a comma.
        val csv = "full_date,date,weekday,time,mood,activities,note_title,note\n" +
            "2024-05-20,May 20,Monday,8:21 pm,rad,work | friends,Trip,\"By sea, at last\"\n2024-05-19,May 19,Sunday,07:05,awful,,,\n"
        import(R.id.profile_import_delio_data_item, file("daylio.csv", csv))
        awaitSnackbar(R.string.profile_importing_done)
        // Ordered by date, the older row has no title or note and reads "|".
        assertEquals(listOf("|", "Trip|By sea, at last"), rows("SELECT title, note FROM moods ORDER BY date"))
        // The "work | friends" names map onto the app's WORK and FRIENDS activities.
        assertEquals(listOf("Trip|FRIENDS", "Trip|WORK"), rows(joinRows))
    }

    @Test
    fun theOtherRowsStartTheirIntentsAndScreens() {
        // Each call consumes the next started intent, in the order the rows were clicked.
        val next = { shadowOf(app).nextStartedActivity }
        click(R.id.profile_application_info_share_this_app_item)
        // Sharing goes through a chooser, so the SEND intent and its text sit in EXTRA_INTENT.
        val share = next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to app.getString(R.string.profile_sharing_content), share.action to share.getStringExtra(Intent.EXTRA_TEXT))
        click(R.id.profile_application_info_rate_this_app_item)
        // The rate row first opens the store's details URI for the app's package.
        assertEquals("market://details?id=pl.elrono.daily", next().dataString)
        click(R.id.profile_application_info_oss_license_item)
        assertEquals(OssLicensesMenuActivity::class.java.name, next().component!!.className)
        click(R.id.profile_application_info_privacy_policy_item)
        assertEquals(Intent.ACTION_VIEW to "https", next().let { it.action to it.data!!.scheme })
        assertTrue(app.getString(R.string.component_profile_version_item, "1.7.0") in profile.requireView().texts())
        click(R.id.profile_reminders_item)
        assertEquals(R.id.reminders_screen, app.navController.currentDestination?.id)
    }

    @Test
    fun theLicencesScreenListsTheRuntimeLibrariesWithTheirPomLicences() {
        click(R.id.profile_application_info_oss_license_item)
        val screen = Robolectric.buildActivity(OssLicensesMenuActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val lines = screen.window.decorView.texts().flatMap { it.lines() }
        assertTrue(lines.any { it.startsWith("(BSD 3-clause) ") && "org.threeten:threetenbp:" in it })
        assertTrue(lines.any { it.startsWith("(The Apache Software License, Version 2.0) ") && "androidx.appcompat:appcompat:" in it })
        assertTrue(lines.none { "junit:junit:" in it || "org.robolectric:" in it })
    }

    @Test
    fun rateFallsBackToTheStorePageWithoutAStoreApp() {
        // With checkActivities on, starting an intent that no activity resolves throws. Only the
        // store page intent is made resolvable here, so the rate row has to fall back to it.
        shadowOf(app.application).checkActivities(true)
        val store = Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.play_store_uri, app.packageName)))
        shadowOf(app.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "b"; name = "B" } })
        click(R.id.profile_application_info_rate_this_app_item)
        assertEquals(store.data, shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun moodsJsonKeepsActivitiesAndAcceptsOnlySchemeOneAndOneDocument() {
        app
        // Whole-second dates, so the JSON round trip can compare dates with equals.
        val sport = ActivityModel(3, UUID.randomUUID(), 3, "SPORT", 4, OffsetDateTime.now().withNano(0), null)
        val mood = MoodDetailsModel(7, "Run", "5 km", MoodLevelModel.SATISFIED, OffsetDateTime.now().withNano(0), listOf(sport))
        var json: String? = null
        koin<CreateMoodsJsonUseCase>().execute(listOf(mood)).subscribe { it -> json = it }
        await("the JSON") { json != null }
        val reader = koin<ReadMoodsJsonUseCase>()
        val back = reader.parseMoods(json!!).blockingGet().single()
        assertEquals(listOf(mood.title, mood.note, mood.moodLevel, mood.date), listOf(back.title, back.note, back.moodLevel, back.date))
        assertEquals(listOf(sport.uuid to "SPORT"), back.activities.map { it.uuid to it.translationId })
        // Each bad input must fail: version 2.0.0 instead of 1.0.0, a second document after the
        // first, and a document holding only a version.
        for (bad in listOf(json!!.replace("1.0.0", "2.0.0"), "$json {}", "{\"version\":\"1.0.0\"}"))
            // A success maps to false and an error to true, so each bad input must end in an
            // error.
            assertTrue(bad, reader.parseMoods(bad).map { false }.onErrorReturnItem(true).blockingGet())
    }

    @Test
    fun csvRowsMapMoodNamesTimesQuotesAndKnownActivities() {
        val work = ActivityModel(1, UUID.randomUUID(), 1, "WORK", 0, null, null)
        // Has a byte order mark, CRLF line ends, doubled quotes inside a quoted title and a
        // newline inside a quoted note.
        val csv = "\uFEFFfull_date,time,mood,activities,note_title,note\r\n" +
            "2024-01-02,12:30 am,good,Work | unknown,\"Say \"\"hi\"\"\",\"a\nb\"\r\n2024-01-03,,3,,,\r\n"
        app
        val reader = koin<ReadEntriesCsvUseCase>()
        val (first, second) = reader.parseEntries(csv, listOf(work))
        // "good" maps to SATISFIED and "12:30 am" to 00:30. "Work" matches the known WORK activity
        // despite its case, and the unknown name is dropped.
        assertEquals(listOf("Say \"hi\"", "a\nb", MoodLevelModel.SATISFIED, "00:30", listOf(1)),
            listOf(first.title, first.note, first.moodLevel, first.date.toLocalTime().toString(), first.activities.map { it.id }))
        // The number 3 maps to DISSATISFIED, and an empty time becomes 12:00.
        assertEquals(MoodLevelModel.DISSATISFIED to "12:00", second.moodLevel to second.date.toLocalTime().toString())
        // Without the expected columns, parseEntries throws instead of returning entries.
        assertTrue(runCatching { reader.parseEntries("a,b\n1,2\n", emptyList()) }.isFailure)
    }
}
