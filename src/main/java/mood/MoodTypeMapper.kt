/*
 * Picks the MoodType at the enum's ordinal; an ordinal above 6 throws.
 */
package mood

/** A mood level (MoodLevel or MoodLevelModel, same order) to its MoodType. */
object MoodTypeMapper {
    fun fromLevel(level: Enum<*>): MoodType = MoodType.values()[level.ordinal]
}
