/*
 * Each pair turns one type that SQLite lacks into a column value and back, delegating to a shared
 * app.convert codec. Dates and UUIDs become strings, mood levels become ints, and int lists become
 * a single string. Room's generated code and the DAOs that call the codecs directly therefore
 * encode the same way.
 */
package pl.elrono.daily.local

import androidx.room.TypeConverter
import app.convert.DateConverter
import app.convert.IntListCsv
import app.convert.MoodLevelConverter
import app.convert.UuidCodec
import org.threeten.bp.OffsetDateTime
import pl.elrono.daily.local.entities.MoodLevel
import java.util.UUID

/** The column mappings named by LocalDatabase; the hand-written DAOs call the app.convert objects directly. */
class DatabaseConverters {
    @TypeConverter
    fun toDateTime(value: String?): OffsetDateTime? = DateConverter.toDateTime(value)

    @TypeConverter
    fun fromDateTime(date: OffsetDateTime?): String? = DateConverter.fromDateTime(date)

    @TypeConverter
    fun toMoodLevel(value: Int): MoodLevel = MoodLevelConverter.toMoodLevel(value)

    /**
     * The stored int is the level's value; the tests expect SATISFIED to be stored as 5 and
     * NEUTRAL as 4.
     */
    @TypeConverter
    fun fromMoodLevel(level: MoodLevel): Int = level.value

    @TypeConverter
    fun toUuid(value: String?): UUID? = UuidCodec.parseUuid(value)

    @TypeConverter
    fun fromUuid(uuid: UUID?): String? = UuidCodec.formatUuid(uuid)

    @TypeConverter
    fun toIntList(value: String?): List<Int>? = IntListCsv.parseCsvInts(value)

    @TypeConverter
    fun fromIntList(list: List<Int>?): String? = IntListCsv.joinToCsv(list)
}
