package pl.elrono.daily.data.model

import java.util.UUID
import org.threeten.bp.OffsetDateTime

/** activityId is the activity's row id; identifier names its ActivityType. */
data class ActivityModel(
    val rowId: Int,
    val uuid: UUID,
    val activityId: Int,
    val identifier: String,
    val ordinal: Int,
    val createdAt: OffsetDateTime?,
    val updatedAt: OffsetDateTime?
)
