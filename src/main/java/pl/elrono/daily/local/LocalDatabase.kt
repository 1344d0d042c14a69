/*
 * Declares the Room database: which entity classes become tables at schema version 4, the
 * converters for unsupported column types, abstract DAO accessors that Room implements, and a
 * clearAllTables override.
 */
package pl.elrono.daily.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.dao.ActivityDao
import app.dao.MoodDao
import app.dao.ReminderDao
import app.dao.UserDao
import dao.MoodActivityJoinDao
import pl.elrono.daily.local.entities.Activity
import pl.elrono.daily.local.entities.AverageMood
import pl.elrono.daily.local.entities.Mood
import pl.elrono.daily.local.entities.MoodFts
import pl.elrono.daily.local.entities.MoodyActivityJoin
import pl.elrono.daily.local.entities.Reminder

/**
 * Changing any entity's columns needs a higher version plus a migration or destructive fallback
 * where the database is built.
 */
@Database(
    entities = [
        Activity::class,
        Mood::class,
        MoodFts::class,
        MoodyActivityJoin::class,
        Reminder::class,
        AverageMood::class],
    version = 4,
    views = [],
    exportSchema = false
)
@TypeConverters(DatabaseConverters::class)
abstract class LocalDatabase : RoomDatabase() {

    abstract fun moodDao(): MoodDao

    abstract fun activityDao(): ActivityDao

    abstract fun reminderDao(): ReminderDao

    abstract fun moodActivityJoinDao(): MoodActivityJoinDao

    abstract fun userDao(): UserDao

    // Empties every table in one transaction (foreign keys deferred to its end), as Room's generated code does
    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            // Foreign-key checks run at commit instead, so the deletes may run in any order, such
            // as moods before join rows.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE")
            for (table in listOf("users", "reminders", "moods", "moods_fts", "moods_activities_join", "activities")) {
                db.execSQL("DELETE FROM `$table`")
            }
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // Flushes the write-ahead log after the transaction ends; VACUUM then runs only
            // outside any outer transaction, since SQLite rejects it inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

}
