package pl.elrono.daily.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import v8.k_2

/**
 * Deleting a mood also deletes its MoodyActivityJoin rows, because the foreign key cascades.
 */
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
    val date: k_2,

    @ColumnInfo(name = "created_at", defaultValue = "CURRENT_TIMESTAMP")
    val createdAt: k_2?,

    @ColumnInfo(name = "updated_at", defaultValue = "CURRENT_TIMESTAMP")
    val updatedAt: k_2?
) {
    /**
     * Left at 0 for new rows; the assigned key becomes mood_id in join rows.
     */
    @JvmField
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "row_id")
    var rowId: Int = 0
}
