/*
 * Exposes mood data as RxJava sources, so callers subscribe instead of blocking: single lookups as
 * Maybe, list queries as Single, deletion as Completable, and search as a paging
 * DataSource.Factory.
 */
package app.repository

import androidx.paging.DataSource
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import pl.elrono.daily.data.model.AverageMoodModel
import pl.elrono.daily.data.model.MoodDetailsModel
import pl.elrono.daily.data.model.MoodModel

/** Reads and deletes the user's moods (implemented by repository.MoodRepositoryImpl). */
interface MoodRepository {
    /**
     * A Maybe can complete without a value, unlike the Single-returning queries below.
     */
    fun getMoodDetails(u1: Int, u2: Int): Maybe<MoodDetailsModel>

    fun getAverageMoods(user: Int, from: LocalDateTime, to: LocalDateTime): Single<List<AverageMoodModel>>

    fun getMinAverageMoods(u1: Int, from: LocalDateTime, to: LocalDateTime): Single<List<AverageMoodModel>>

    fun getMaxAverageMoods(u1: Int, from: LocalDateTime, to: LocalDateTime): Single<List<AverageMoodModel>>

    /**
     * Takes OffsetDateTime bounds, while the average queries above take LocalDateTime.
     */
    fun getMoodsBetween(u: Int, from: OffsetDateTime, to: OffsetDateTime): Single<List<MoodModel>>

    fun getAllMoodDetails(u: Int): Single<List<MoodDetailsModel>>

    /**
     * Every filter is nullable, and the factory yields Int-keyed pages of MoodDetailsModel.
     */
    fun searchMoods(u1: Int, q: String?, from: OffsetDateTime?, to: OffsetDateTime?, activities: List<Int>?): DataSource.Factory<Int, MoodDetailsModel>

    fun deleteMoods(userId: Int, ids: List<Int>): Completable
}
