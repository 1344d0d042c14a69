/*
 * Robolectric tests that build the app's Room LocalDatabase directly and call its DAOs.
 * Main-thread queries are allowed, so DAO calls and RxJava blockingGet or blockingAwait run
 * synchronously on the test thread. The tests check round trips of users, moods with their
 * activity joins, the moods_fts full-text table, reminders with weekday lists, and nullable
 * columns. The database is closed after each test.
 */
package pl.elrono.daily

import androidx.room.Room
import androidx.room.paging.LimitOffsetDataSource
import androidx.sqlite.db.SimpleSQLiteQuery
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import pl.elrono.daily.local.LocalDatabase
import pl.elrono.daily.local.entities.Activity
import pl.elrono.daily.local.entities.Mood
import pl.elrono.daily.local.entities.MoodAndActivities
import pl.elrono.daily.local.entities.MoodLevel
import pl.elrono.daily.local.entities.Reminder
import pl.elrono.daily.local.entities.User
import java.util.UUID

/** The first commit's Room schema and DAOs, opened as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest : AppTest() {
    /**
     * Without allowMainThreadQueries, Room throws when a query runs on the main thread, which is
     * the thread these tests call from.
     */
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), LocalDatabase::class.java, "test.db")
        .allowMainThreadQueries().build()
    /**
     * A fixed instant with a +02:00 offset, so createdAt equality also checks that the offset
     * survives storage.
     */
    private val now = OffsetDateTime.of(2021, 5, 3, 10, 15, 30, 0, ZoneOffset.ofHours(2))

    @After
    fun close() = db.close()

    /**
     * Counts the rows a raw SQL query returns. The arguments bind to "?" placeholders, and use
     * closes the cursor.
     */
    private fun rows(sql: String, vararg args: Any?) = db.query(SimpleSQLiteQuery(sql, args)).use { it.count }

    /**
     * Inserts a user and reads it back to learn the generated rowId. That rowId serves as the user
     * id for every other row.
     */
    private fun user(): Int {
        val uuid = UUID.randomUUID()
        db.userDao().insertOrUpdate(User(uuid, "Ann", "Lee", null, now, null))
        return db.userDao().observeUser(uuid).blockingGet()!!.rowId
    }

    @Test
    fun storesAndReadsBackAUserAMoodWithActivitiesAndAReminder() {
        val userId = user()
        db.activityDao().insertAll(listOf(Activity(UUID.randomUUID(), userId, "walk", 0, now, null),
            Activity(UUID.randomUUID(), userId, "tea", 1, now, null))).blockingAwait()
        // Activity ids 1 and 2, and mood id 1 below, rely on a fresh database numbering the
        // inserted rows from 1.
        db.moodActivityJoinDao().insertMoodWithActivities(Mood(userId, "Fine day", "drank green tea", MoodLevel.HAPPY, now, now, null), listOf(1, 2))

        val mood = db.moodDao().getMoodAndActivities(1, userId).blockingGet()
        assertEquals(MoodLevel.HAPPY, mood.mood!!.moodLevel)
        assertEquals(listOf("walk", "tea"), mood.activities.map { it.identifier })
        @Suppress("UNCHECKED_CAST")
        val page = (db.moodDao().rawMoodsAndActivities(SimpleSQLiteQuery("SELECT * FROM moods WHERE user_id = ?", arrayOf(userId)))
            .create() as LimitOffsetDataSource<MoodAndActivities>).loadRange(0, 10)
        assertEquals(2, page.single().activities.size)
        // The FTS table indexes the mood's text, so "tea" matches the note "drank green tea".
        assertEquals(1, rows("SELECT docid FROM moods_fts WHERE moods_fts MATCH ?", "tea"))

        val reminderId = db.reminderDao().insert(Reminder(userId, "pills", now, true, listOf(1, 3, 5), now, null))
        assertEquals(listOf(1, 3, 5), db.reminderDao().getReminder(reminderId.toInt(), userId).blockingGet().repeatedWeekdays)

        // deleteMoods must report one deleted mood and also remove its join rows and its full-text
        // entry.
        assertEquals(1, db.moodActivityJoinDao().deleteMoods(userId, listOf(1)))
        assertEquals(0, rows("SELECT * FROM moods_activities_join"))
        assertEquals(0, rows("SELECT docid FROM moods_fts WHERE moods_fts MATCH ?", "tea"))
    }

    @Test
    fun nullColumnsReadBackAsNull() {
        val uuid = UUID.randomUUID()
        db.userDao().insertOrUpdate(User(uuid, "Ann", "Lee", null, now, null))
        val stored = db.userDao().observeUser(uuid).blockingGet()!!
        assertNull(stored.email)
        assertNull(stored.updatedAt)
        assertEquals(now, stored.createdAt)
    }

    @Test
    fun aDuplicateUserIsIgnoredThenUpdated() {
        val uuid = UUID.randomUUID()
        db.userDao().insertOrUpdate(User(uuid, "Ann", "Lee", null, now, null))
        val first = db.userDao().observeUser(uuid).blockingGet()!!
        // Inserts again with the same uuid and the rowId read back. One users row must remain, and
        // updatedAt must now be set.
        db.userDao().insertOrUpdate(User(uuid, "Ann", "Lee", null, now, null).apply { rowId = first.rowId })
        assertEquals(1, rows("SELECT * FROM users"))
        assertNotNull(db.userDao().observeUser(uuid).blockingGet()!!.updatedAt)
    }
}
