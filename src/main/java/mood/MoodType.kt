/*
 * Lists the seven mood kinds with their string, colour and drawable resource ids. Callers choose
 * an entry by ordinal, so the declaration order must match the level enums.
 */
package mood

import pl.elrono.daily.R

/**
 * The mood levels in MoodLevel's order (ordinal = value - 1), with their title, colour, icon and
 * avatar resources.
 */
enum class MoodType(val titleRes: Int, val colorRes: Int, val iconRes: Int) {
    /**
     * Ordinal 0 is level 1; for example SATISFIED is ordinal 4, level 5.
     */
    VERY_DISSATISFIED(R.string.mood_very_dissatisfied, R.color.mood_very_dissatisfied, R.drawable.ic_mood_very_dissatisfied),
    BAD(R.string.mood_bad, R.color.mood_bad, R.drawable.ic_mood_bad),
    DISSATISFIED(R.string.mood_dissatisfied, R.color.mood_dissatisfied, R.drawable.ic_mood_dissatisfied),
    NEUTRAL(R.string.mood_neutral, R.color.mood_neutral, R.drawable.ic_mood_neutral),
    SATISFIED(R.string.mood_satisfied, R.color.mood_satisfied, R.drawable.ic_mood_satisfied),
    HAPPY(R.string.mood_happy, R.color.mood_happy, R.drawable.ic_mood_happy),
    VERY_SATISFIED(R.string.mood_very_satisfied, R.color.mood_very_satisfied, R.drawable.ic_mood_very_satisfied)
}
