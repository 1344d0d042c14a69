/*
 * Junction table linking moods to activities; the composite key allows each mood-activity pair
 * once, and cascading foreign keys delete links when either side is deleted.
 */
package pl.elrono.daily.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import org.threeten.bp.OffsetDateTime

/**
 * Per-column indexes spare cascades and lookups from either side a table scan.
 */
@Entity(primaryKeys = ["mood_id", "activity_id"],
    indices = [Index(value = ["mood_id"]), Index(value = ["activity_id"])],
    foreignKeys = [
        ForeignKey(entity = Mood::class,
            parentColumns = ["row_id"],
            childColumns = ["mood_id"],
            onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = Activity::class,
            parentColumns = ["row_id"],
            childColumns = ["activity_id"],
            onDelete = ForeignKey.CASCADE)])
/**
 * createdAt takes the device clock's time at construction; updatedAt starts null.
 */
data class MoodyActivityJoin (

    @ColumnInfo(name = "mood_id")
    val moodId: Int,

    @ColumnInfo(name = "activity_id")
    val activityId: Int,

    @ColumnInfo(name = "created_at", defaultValue = "CURRENT_TIMESTAMP")
    val createdAt: OffsetDateTime? = OffsetDateTime.now(),

    @ColumnInfo(name = "updated_at", defaultValue = "CURRENT_TIMESTAMP")
    val updatedAt: OffsetDateTime? = null
)
