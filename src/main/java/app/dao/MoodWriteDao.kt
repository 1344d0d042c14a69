/*
 * Declares the write-side data access for moods, activities and the join rows that link them,
 * where the abstract methods do the database work and the default methods hand off to
 * MoodInsertHelper. The helper works in two steps: it inserts a batch, then reads the returned ids
 * by position. Any element whose id came back as -1 is copied with a new UTC updatedAt and sent to
 * the matching update method. Saving a mood with activities inserts the mood first and then builds
 * joins from its new row id.
 */
package app.dao

import io.reactivex.Completable
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import pl.elrono.daily.local.entities.Activity
import pl.elrono.daily.local.entities.Mood
import pl.elrono.daily.local.entities.MoodAndActivities
import pl.elrono.daily.local.entities.MoodyActivityJoin

interface MoodWriteDao {

    /**
     * Joins are written only when the mood insert creates a new row, and activityIds go into the
     * joins unchanged.
     */
    fun insertMoodWithActivities(mood: Mood, activityIds: List<Int>) = MoodInsertHelper.insertMoodActivityJoins(this, mood, activityIds)

    /** Inserts the mood with joins to its activities' row ids. */
    fun save(moodAndActivities: MoodAndActivities): Completable =
        Completable.fromAction { insertMoodWithActivities(moodAndActivities.mood!!, moodAndActivities.activities.map { it.rowId }) }

    fun deleteMoods(userId: Int, ids: List<Int?>): Int

    /**
     * The helpers read this result by index and treat -1 as an ignored insert, so it must hold one
     * id per input activity, in input order.
     */
    fun insertActivities(activities: List<Activity>): List<Long>

    fun insertMood(mood: Mood): Long

    /**
     * The same rule applies here: there must be one id per mood, in input order, with -1 for rows
     * that were not inserted.
     */
    fun insertMoods(moods: List<Mood>): List<Long>

    fun insertMoodActivityJoins(joins: List<MoodyActivityJoin>): List<Long>

    /**
     * Receives only the refreshed copies of activities whose insert was ignored, so it is often
     * called with few rows or none.
     */
    fun updateActivities(activities: List<Activity>): Int

    fun updateMoods(moods: List<Mood>): Int

    /**
     * Makes sure every activity exists and is current: new rows are inserted and existing ones are
     * updated. Moods and joins are not touched.
     */
    fun upsertActivities(activities: List<Activity>) = MoodInsertHelper.insertMissingActivities(this, activities)

    fun upsertMoods(moods: List<Mood>) = MoodInsertHelper.insertMissingMoods(this, moods)

    fun insertMoodBundle(moods: List<Mood>, activities: List<Activity>, joins: List<MoodyActivityJoin>)

    /**
     * Holds no state, and each function takes the DAO as an argument so the interface defaults can
     * reuse it.
     */
    object MoodInsertHelper {

        // Rows whose insert was ignored (-1) already exist and get their timestamp refreshed instead.
        fun insertMissingActivities(dao: MoodWriteDao, activities: List<Activity>) {
            // The cast means any MoodWriteDao other than MoodActivityJoinDao_Impl throws ClassCastException
            // here.
            val result = (dao as MoodActivityJoinDao_Impl).insertActivities(activities)
            // Suppose the inputs are [a, b, c] and the result is [5, -1, -1]. Then the copies of b
            // and c are kept and a maps to null.
            activities.mapIndexedNotNull { i, e ->
                if (result[i] == -1L) {
                    // rowId is copied onto the new object so the update targets the same row as
                    // the element whose insert was ignored.
                    e.copy(updatedAt = OffsetDateTime.now(ZoneId.of("UTC"))).also { it.rowId = e.rowId }
                } else {
                    null
                }
            }.run {
                // This runs even when the list is empty, so updateActivities must accept no rows.
                dao.updateActivities(this)
            }
        }

        // Does the same insert-then-update pass as insertMissingActivities, but for moods through
        // insertMoods and updateMoods.
        fun insertMissingMoods(dao: MoodWriteDao, elements: List<Mood>) {
            val result = (dao as MoodActivityJoinDao_Impl).insertMoods(elements)
            elements.mapIndexedNotNull { i, e ->
                if (result[i] == -1L) {
                    e.copy(updatedAt = OffsetDateTime.now(ZoneId.of("UTC"))).also { it.rowId = e.rowId }
                } else {
                    null
                }
            }.run {
                // Like the activity path, this is called even when nothing was ignored, so
                // updateMoods must accept an empty list.
                dao.updateMoods(this)
            }
        }

        // For example, if the mood gets row id 42 and activityIds is [3, 7], the joins (42, 3) and
        // (42, 7) are inserted.
        fun insertMoodActivityJoins(dao: MoodWriteDao, element: Mood, activityIds: List<Int>) {
            val moodId = (dao as MoodActivityJoinDao_Impl).insertMood(element)
            // The insert was ignored, so no joins are written for this mood.
            if (moodId == -1L) {
                return
            }

            // toInt() truncates row ids that exceed the Int range.
            activityIds.map { MoodyActivityJoin(moodId.toInt(), it) }.run {
                // Runs even when activityIds is empty, so insertMoodActivityJoins must accept no
                // rows.
                dao.insertMoodActivityJoins(this)
            }
        }
    }
}
