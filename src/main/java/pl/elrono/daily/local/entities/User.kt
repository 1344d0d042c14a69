/*
 * Room entity for a user: UUID, first and last name, an optional email and timestamps.
 */
package pl.elrono.daily.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID
import org.threeten.bp.OffsetDateTime

@Entity
data class User(

    @JvmField
    @ColumnInfo(name = "uuid")
    val uuid: UUID,

    @JvmField
    @ColumnInfo(name = "first_name")
    val firstName: String,

    @JvmField
    @ColumnInfo(name = "last_name")
    val lastName: String,

    @JvmField
    @ColumnInfo(name = "email")
    val email: String?,

    @JvmField
    @ColumnInfo(name = "created_at", defaultValue = "CURRENT_TIMESTAMP")
    val createdAt: OffsetDateTime?,

    @JvmField
    @ColumnInfo(name = "updated_at", defaultValue = "CURRENT_TIMESTAMP")
    val updatedAt: OffsetDateTime?
) {
    /**
     * Being outside the primary constructor, rowId is ignored by equals, hashCode, toString and
     * copy, so users differing only in row_id compare equal.
     */
    @JvmField
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "row_id")
    var rowId: Int = 0
}
