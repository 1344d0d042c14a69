package pl.elrono.daily.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID
import v8.k_2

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
    val createdAt: k_2?,

    @ColumnInfo(name = "updated_at", defaultValue = "CURRENT_TIMESTAMP")
    val updatedAt: k_2?
) {
    /**
     * Must stay 0 for new rows so SQLite assigns the key. Join rows reference this value as
     * activity_id.
     */
    @JvmField
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "row_id")
    var rowId: Int = 0
}
