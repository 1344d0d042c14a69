package app.mapper

import pl.elrono.daily.data.model.AverageMoodModel
import pl.elrono.daily.data.model.MoodLevelModel
import pl.elrono.daily.local.entities.AverageMood

/**
 * Transforms AverageMood to AverageMoodModel
 */
class AverageMoodMapper {

    /**
     * Database model to Presentation model transform method
     */
    fun toAverageMoodModel(value: AverageMood): AverageMoodModel {
        // first throws NoSuchElementException when no MoodLevelModel value matches average.
        return AverageMoodModel(
            id = value.id,
            average = MoodLevelModel.values().first { it.value == value.average },
            date = value.date
        )
    }
}
