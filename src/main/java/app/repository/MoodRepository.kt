package app.repository

import androidx.paging.DataSource
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import pl.elrono.daily.data.model.AverageMoodModel
import pl.elrono.daily.data.model.MoodDetailsModel
import pl.elrono.daily.data.model.MoodModel
import v8.g_2
import v8.k_2

/** Reads and deletes the user's moods (implemented by repository.MoodRepositoryImpl). */
interface MoodRepository {
    fun getMoodDetails(u1: Int, u2: Int): Maybe<MoodDetailsModel>

    fun getAverageMoods(user: Int, from: g_2, to: g_2): Single<List<AverageMoodModel>>

    fun getMinAverageMoods(u1: Int, from: g_2, to: g_2): Single<List<AverageMoodModel>>

    fun getMaxAverageMoods(u1: Int, from: g_2, to: g_2): Single<List<AverageMoodModel>>

    fun getMoodsBetween(u: Int, from: k_2, to: k_2): Single<List<MoodModel>>

    fun getAllMoodDetails(u: Int): Single<List<MoodDetailsModel>>

    fun searchMoods(u1: Int, q: String?, from: k_2?, to: k_2?, activities: List<Int>?): DataSource.Factory<Int, MoodDetailsModel>

    fun deleteMoods(userId: Int, ids: List<Int>): Completable

    fun getMinMoods(userId: Int, from: g_2, to: g_2) = getMinAverageMoods(userId, from, to)

    fun getMaxMoods(userId: Int, from: g_2, to: g_2) = getMaxAverageMoods(userId, from, to)

    fun getMoods(userId: Int) = getAllMoodDetails(userId)
}
