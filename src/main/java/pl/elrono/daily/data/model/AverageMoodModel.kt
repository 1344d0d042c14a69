/*
 * Holds an id and a date, with the average held as one of the seven levels.
 */
package pl.elrono.daily.data.model

import org.threeten.bp.OffsetDateTime

data class AverageMoodModel(val id: Int, val average: MoodLevelModel, val date: OffsetDateTime)
