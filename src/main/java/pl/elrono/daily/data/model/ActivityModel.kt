package pl.elrono.daily.data.model

import java.util.UUID
import v8.k_2

/** activityId is the activity's row id; identifier names its ActivityType. */
data class ActivityModel(
    val rowId: Int,
    val uuid: UUID,
    val activityId: Int,
    val identifier: String,
    val ordinal: Int,
    val createdAt: k_2?,
    val updateAt: k_2?
) {
    val updatedAt: k_2? get() = updateAt
}
