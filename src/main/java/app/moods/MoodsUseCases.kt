/*
 * Moods use cases take this pair of offset timestamps and answer with one list of moods.
 */
package app.moods

import io.reactivex.Single
import org.threeten.bp.OffsetDateTime
import pl.elrono.daily.data.model.MoodModel

data class DateRange(val from: OffsetDateTime, val to: OffsetDateTime)
abstract class MoodsUseCases { abstract fun execute(params: DateRange): Single<List<MoodModel>> }
