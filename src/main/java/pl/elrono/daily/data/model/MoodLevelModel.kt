/*
 * Each value equals ordinal + 1, which MoodTypeMapper and the value extension rely on.
 */
package pl.elrono.daily.data.model

/** The emotion level 1..7 the screens work with; mirrors the entity's MoodLevel. */
enum class MoodLevelModel(val value: Int) {
    VERY_DISSATISFIED(1),
    BAD(2),
    DISSATISFIED(3),
    NEUTRAL(4),
    SATISFIED(5),
    HAPPY(6),
    VERY_SATISFIED(7)}
