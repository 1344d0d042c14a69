/*
 * Builds a MoodDetailsModel from a stored mood and its activities: it copies the mood's fields,
 * matches its level to a MoodLevelModel constant by name, and turns each activity entity into an
 * ActivityModel.
 */
package app.mapper

import pl.elrono.daily.data.model.ActivityModel
import pl.elrono.daily.data.model.MoodDetailsModel
import pl.elrono.daily.data.model.MoodLevelModel
import pl.elrono.daily.local.entities.MoodAndActivities

/**
 * Transforms MoodAndActivities to MoodDetailsModel
 */
class MoodDetailsMapper {

    /**
     * Database model to Presentation model transform method
     */
    fun toMoodDetailsModel(value: MoodAndActivities): MoodDetailsModel {
        // Each !! throws NullPointerException when mood or that field is null, and valueOf throws
        // IllegalArgumentException when no MoodLevelModel constant has the level's name.
        return MoodDetailsModel(
            rowId = value.mood?.rowId!!,
            title = value.mood?.title!!,
            note = value.mood?.note!!,
            moodLevel = MoodLevelModel.valueOf(value.mood?.moodLevel?.name!!),
            date = value.mood?.date!!,
            activities = value.activities.map { ActivityModel(
                rowId = it.rowId,
                uuid = it.uuid,
                activityId = it.rowId, identifier = it.identifier,
                ordinal = it.ordinal,
                createdAt = it.createdAt,
                updatedAt = it.updatedAt
            ) }
        )
    }
}
