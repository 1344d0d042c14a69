/*
 * Seven mood levels, declared in order of their values 1 to 7.
 */
package pl.elrono.daily.local.entities

enum class MoodLevel(val value: Int) {
    VERY_DISSATISFIED(1),
    BAD(2),
    DISSATISFIED(3),
    NEUTRAL(4),
    SATISFIED(5),
    HAPPY(6),
    VERY_SATISFIED(7);
}
