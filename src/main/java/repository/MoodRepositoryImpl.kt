/*
 * Reads one user's mood data through the query DAO, turns each row into a model with the matching
 * mapper, and deletes moods through the write DAO. Most reads take a DAO list, flatten it into
 * single items, map each one and collect them back into one list. The paged search builds a raw
 * SQL query and maps the paging factory item by item. Date bounds for the grouped averages and for
 * the search are cut to day strings before they reach SQL.
 */
package repository

import androidx.paging.DataSource
import androidx.sqlite.db.SimpleSQLiteQuery
import app.dao.MoodDao
import app.dao.MoodWriteDao
import app.mapper.AverageMoodMapper
import app.mapper.MoodDetailsMapper
import app.mapper.MoodToModelMapper
import app.repository.MoodRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import pl.elrono.daily.data.model.AverageMoodModel
import pl.elrono.daily.data.model.MoodDetailsModel
import pl.elrono.daily.data.model.MoodModel

class MoodRepositoryImpl(
    private val queryMoodDao: MoodDao,
    @JvmField val moodDao: MoodWriteDao,
    private val moodDetailsToModelMapper: MoodDetailsMapper,
    private val moodToModelMapper: MoodToModelMapper,
    private val averageMoodToModelMapper: AverageMoodMapper
) : MoodRepository {


    /**
     * Both ints go to the DAO unchanged; when no row is found the Maybe completes empty and the
     * mapper is never called.
     */
    override fun getMoodDetails(u1: Int, u2: Int): Maybe<MoodDetailsModel> {
        return queryMoodDao.getMoodAndActivities(u1, u2)
            .map { moodDetailsToModelMapper.toMoodDetailsModel(it) }
    }

    override fun getAverageMoods(
        user: Int,
        from: LocalDateTime,
        to: LocalDateTime
    ): Single<List<AverageMoodModel>> {
        // Formatting keeps only the calendar date, so the time of day in from and to has no effect
        // on which rows match.
        val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        // toList emits only once the DAO stream completes; an empty DAO list yields an empty list,
        // not an error.
        return queryMoodDao.observeAverageMoodsByMonth(user, fmt.format(from), fmt.format(to))
            .toObservable()
            .flatMapIterable { it }
            .map {
                averageMoodToModelMapper.toAverageMoodModel(it)
            }
            .toList()
    }

    override fun getMinAverageMoods(
        u1: Int,
        from: LocalDateTime,
        to: LocalDateTime
    ): Single<List<AverageMoodModel>> {
        val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        // Same pipeline as getAverageMoods, but the rows come from observeAverageMoodsByDay.
        return queryMoodDao.observeAverageMoodsByDay(u1, fmt.format(from), fmt.format(to))
            .toObservable()
            .flatMapIterable { it }
            .map {
                averageMoodToModelMapper.toAverageMoodModel(it)
            }
            .toList()
    }

    override fun getMaxAverageMoods(
        u1: Int,
        from: LocalDateTime,
        to: LocalDateTime
    ): Single<List<AverageMoodModel>> {
        val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        // Same pipeline again, with rows from observeAverageMoodsByWeek.
        return queryMoodDao.observeAverageMoodsByWeek(u1, fmt.format(from), fmt.format(to))
            .toObservable()
            .flatMapIterable { it }
            .map {
                averageMoodToModelMapper.toAverageMoodModel(it)
            }
            .toList()
    }

    override fun getMoodsBetween(
        u: Int,
        from: OffsetDateTime,
        to: OffsetDateTime
    ): Single<List<MoodModel>> {

        // Unlike the average queries, the bounds reach the DAO as OffsetDateTime values with their
        // time of day.
        return queryMoodDao.observeMoodsBetween(u, from, to).toObservable()
            .flatMapIterable { it }
            .map {
                moodToModelMapper.toMoodModel(it)
            }
            .toList()
    }

    override fun getAllMoodDetails(u: Int): Single<List<MoodDetailsModel>> {
        return queryMoodDao.observeMoodsAndActivities(u).toObservable()
            .flatMapIterable { it }
            .map { moodDetailsToModelMapper.toMoodDetailsModel(it) }
            .toList()
    }

    override fun searchMoods(
        u1: Int,
        q: String?,
        from: OffsetDateTime?,
        to: OffsetDateTime?,
        activities: List<Int>?
    ): DataSource.Factory<Int, MoodDetailsModel> {

        val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        var fromStr: String? = null
        var toStr: String? = null

        if (from != null) {
            // The date is taken in the offset the value carries, with no conversion to another
            // zone.
            fromStr = fmt.format(from)
        }

        if (to != null) {
            toStr = fmt.format(to)
        }
        // A date range counts only with both ends (as the filter icon shows); BETWEEN with one NULL end matched nothing.
        if (fromStr == null || toStr == null) { fromStr = null; toStr = null }

        // Null or blank text gives null, which makes the SQL return all filtered moods; otherwise
        // the text is wrapped in asterisks, so run becomes *run*.
        val query = "*$q*".takeIf { !q.isNullOrBlank() }

        // Each id is written as a quoted literal, so ids 3 and 7 become AND Activity.id
        // IN('3','7'); a null or empty list adds no activity condition.
        val activityIdsQuery = if (activities.isNullOrEmpty())
            ""
        else
            """AND Activity.id IN(${activities.joinToString(transform = { "'$it'" })})"""

        // The left joins repeat a mood once per linked activity, and DISTINCT folds these back to
        // one row. With no date bounds the first half of the date test is true; otherwise both
        // sides are cut to days and BETWEEN includes both ends. In SearchMoods only one UNION
        // branch can yield rows: full-text matches when the search text is set, all filtered moods
        // when it is null. Results come newest first.
        val sqlQuery = """
        WITH FilterMoods AS (
        SELECT DISTINCT Mood.*
        FROM moods Mood
           LEFT OUTER JOIN moods_activities_join ON moods_activities_join.mood_id = Mood.id
           LEFT OUTER JOIN activities Activity ON moods_activities_join.activity_id = Activity.id
        WHERE Mood.user_id = ? $activityIdsQuery
            AND 
            (
                ( ? IS NULL AND ? IS NULL ) 
                OR 
                ( strftime('%Y-%m-%d', Mood.date) BETWEEN strftime('%Y-%m-%d', ?) AND strftime ('%Y-%m-%d', ?) )
            )
        
      ),
      SearchMoods AS (
        SELECT Mood.*
        FROM moods_fts
            JOIN FilterMoods Mood ON Mood.id = moods_fts.docid
        WHERE ? IS NOT NULL AND moods_fts MATCH ?
        
        UNION
        
        SELECT Mood.*
        FROM FilterMoods Mood
        WHERE ? IS NULL 
            
      )
      SELECT * FROM SearchMoods ORDER BY datetime(SearchMoods.date) DESC
      """.trimIndent()

        // The arguments fill the eight placeholders in text order: user id, the two null tests,
        // the two BETWEEN bounds, then the search text for IS NOT NULL, MATCH and IS NULL;
        // reordering either side breaks the binding.
        val rawMoodQuery = SimpleSQLiteQuery(
            sqlQuery, arrayOf(
                u1, fromStr, toStr, fromStr, toStr,
                query, query, query
            )
        )

        println(activities)
        println(query)


        // The mapping on the paging factory runs per item as pages load.
        return queryMoodDao.rawMoodsAndActivities(rawMoodQuery)
            .map { moodDetailsToModelMapper.toMoodDetailsModel(it) }

    }

    override fun deleteMoods(userId: Int, ids: List<Int>): Completable {
       // defer runs the delete only on subscription, and again on each resubscription; an
       // exception thrown by the DAO reaches subscribers as an error.
       return Completable.defer {
           moodDao.deleteMoods(userId, ids)
           Completable.complete()
       }
    }

}
