/*
 * Room entity for a user's reminder: title, date, enabled flag and a list of weekday integers,
 * which needs a type converter to be stored in one column.
 */
package pl.elrono.daily.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.OffsetDateTime

@Entity
data class Reminder(

    @JvmField
    @ColumnInfo(name = "user_id")
    val userId: Int,

    @JvmField
    @ColumnInfo(name = "title")
    val title: String,

    @JvmField
    @ColumnInfo(name = "date")
    val date: OffsetDateTime,

    @JvmField
    @ColumnInfo(name = "is_enabled")
    val isEnabled: Boolean,

    @JvmField
    @ColumnInfo(name = "repeated_weekdays")
    val repeatedWeekdays: List<Int>,

    @JvmField
    @ColumnInfo(name = "created_at", defaultValue = "CURRENT_TIMESTAMP")
    val createdAt: OffsetDateTime? = OffsetDateTime.now(),

    @JvmField
    @ColumnInfo(name = "updated_at", defaultValue = "CURRENT_TIMESTAMP")
    val updatedAt: OffsetDateTime? = null,

    ) {
    @JvmField
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "row_id")
    var rowId: Int = 0
}
