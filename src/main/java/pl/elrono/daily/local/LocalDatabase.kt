package pl.elrono.daily.local

import androidx.room.Database
import androidx.room.TypeConverters
import app.dao.ActivityDao
import dao.AverageMoodDao
import dao.MoodActivityJoinDao
import app.dao.MoodDao
import app.dao.ReminderDao
import f1.q_2
import pl.elrono.daily.local.entities.Activity
import pl.elrono.daily.local.entities.AverageMood
import pl.elrono.daily.local.entities.Mood
import pl.elrono.daily.local.entities.MoodFts
import pl.elrono.daily.local.entities.MoodyActivityJoin
import pl.elrono.daily.local.entities.Reminder

/**
 * Changing any entity listed here changes the schema, so version must be raised. With exportSchema
 * false, no schema file is written for writing migrations.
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
/**
 * DatabaseConverters supplies the column mappings for types SQLite cannot store directly, such as
 * Reminder.repeatedWeekdays.
 */
@TypeConverters(DatabaseConverters::class)
abstract class LocalDatabase : q_2() {

    abstract fun moodDao(): MoodDao

    abstract fun activityDao(): ActivityDao

    abstract fun reminderDao(): ReminderDao

    abstract fun moodActivityJoinDao(): MoodActivityJoinDao

    abstract fun averageMoodDao(): AverageMoodDao

}
