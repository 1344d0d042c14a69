/*
 * Room entity for a user's activity, identified by UUID and identifier, with an ordinal and
 * optional timestamps.
 */
package pl.elrono.daily.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID
import org.threeten.bp.OffsetDateTime

@Entity
data class Activity(

    @ColumnInfo(name = "uuid")
    val uuid: UUID,

    @ColumnInfo(name = "user_id")
    val userId: Int,

    @ColumnInfo(name = "identifier")
    val identifier: String,

    @ColumnInfo(name = "ordinal")
    val ordinal: Int,

    @ColumnInfo(name = "created_at", defaultValue = "CURRENT_TIMESTAMP")
    val createdAt: OffsetDateTime?,

    @ColumnInfo(name = "updated_at", defaultValue = "CURRENT_TIMESTAMP")
    val updatedAt: OffsetDateTime?
) {
    /**
     * Outside the constructor, so equals, hashCode and copy ignore it; at 0, Room lets SQLite
     * assign it on insert.
     */
    @JvmField
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "row_id")
    var rowId: Int = 0
}
