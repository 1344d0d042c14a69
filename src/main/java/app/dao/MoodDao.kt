/*
 * Declares the mood reads. A single mood with its activities comes as a Maybe, the lists come as
 * Singles that each emit one snapshot, and paging comes as a DataSource.Factory over a query the
 * caller builds. The aggregate reads take their range as text, while observeMoodsBetween takes
 * OffsetDateTime values. Every read except the raw query filters by userId.
 */
package app.dao

import androidx.paging.DataSource
import androidx.sqlite.db.SupportSQLiteQuery
import io.reactivex.Maybe
import io.reactivex.Single
import org.threeten.bp.OffsetDateTime
import pl.elrono.daily.local.entities.AverageMood
import pl.elrono.daily.local.entities.Mood
import pl.elrono.daily.local.entities.MoodAndActivities

/** The read half of the mood DAO (implemented by MoodDao_Impl). The three aggregates group by day: ByDay = MIN, ByWeek = MAX, ByMonth = AVG. */
interface MoodDao {
    fun getMoodAndActivities(moodId: Int, userId: Int): Maybe<MoodAndActivities>

    fun observeAverageMoodsByDay(userId: Int, from: String, to: String): Single<List<AverageMood>>

    fun observeAverageMoodsByWeek(userId: Int, from: String, to: String): Single<List<AverageMood>>

    fun observeAverageMoodsByMonth(userId: Int, from: String, to: String): Single<List<AverageMood>>

    fun observeMoodsBetween(userId: Int, from: OffsetDateTime, to: OffsetDateTime): Single<List<Mood>>

    fun observeMoodsAndActivities(userId: Int): Single<List<MoodAndActivities>>

    fun rawMoodsAndActivities(query: SupportSQLiteQuery): DataSource.Factory<Int, MoodAndActivities>
}
