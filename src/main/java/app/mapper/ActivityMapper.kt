/*
 * Builds a presentation ActivityModel from a database Activity by copying its fields directly,
 * with no lookups and no shared state.
 */
package app.mapper

import pl.elrono.daily.data.model.ActivityModel
import pl.elrono.daily.local.entities.Activity

/**
 * Transforms Activity to ActivityModel
 */
class ActivityMapper {

    /**
     * Database model to Presentation model transform method
     */
    fun toActivityModel(value: Activity): ActivityModel {
        // activityId is filled from rowId rather than from a separate field, so both properties of
        // the result always hold the same number.
        return ActivityModel(
            rowId = value.rowId,
            uuid = value.uuid,
            activityId = value.rowId, identifier = value.identifier,
            ordinal = value.ordinal,
            createdAt = value.createdAt,
            updatedAt = value.updatedAt
        )
    }
}
