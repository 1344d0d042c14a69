/*
 * Room entity storing one integer average mood per date, keyed by an id the caller supplies rather
 * than one SQLite generates.
 */
package pl.elrono.daily.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.OffsetDateTime

@Entity
data class AverageMood(

    @PrimaryKey val id: Int,

    @ColumnInfo(name = "average")
    val average: Int,

    @ColumnInfo(name = "date")
    val date: OffsetDateTime
)
