/*
 * Room entity for one mood entry of a user: title, note, MoodLevel and the date it refers to,
 * apart from its creation and update timestamps.
 */
package pl.elrono.daily.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.OffsetDateTime

@Entity
data class Mood(

    @ColumnInfo(name = "user_id")
    val userId: Int,

    @ColumnInfo(name = "title")
    val title: String,

    @ColumnInfo(name = "note")
    val note: String,

    @ColumnInfo(name = "level")
    val moodLevel: MoodLevel,

    @ColumnInfo(name = "date")
    val date: OffsetDateTime,

    @ColumnInfo(name = "created_at", defaultValue = "CURRENT_TIMESTAMP")
    val createdAt: OffsetDateTime?,

    @ColumnInfo(name = "updated_at", defaultValue = "CURRENT_TIMESTAMP")
    val updatedAt: OffsetDateTime?
) {
    /**
     * Parent key for MoodyActivityJoin.mood_id; 0 on insert lets SQLite generate it.
     */
    @JvmField
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "row_id")
    var rowId: Int = 0
}
