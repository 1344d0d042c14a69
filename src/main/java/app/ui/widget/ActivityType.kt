/*
 * Lists the activities and pairs each with a string resource for its title and a drawable for its
 * icon. Both ids stay private and are read through titleRes and iconRes.
 */
package app.ui.widget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.elrono.daily.R

/** The activities a mood entry can have; an activity's identifier is the constant's name. */
enum class ActivityType(@StringRes private val title: Int, @DrawableRes private val icon: Int) {
    /**
     * Declaration order sets each constant's ordinal, so reordering or renaming changes anything
     * stored by ordinal or by name.
     */
    WORK(R.string.activity_work, R.drawable.ic_activity_work),
    FAMILY(R.string.activity_family, R.drawable.ic_activity_family),
    FRIENDS(R.string.activity_friends, R.drawable.ic_activity_friends),
    DATE(R.string.activity_date, R.drawable.ic_activity_date),
    SPORT(R.string.activity_sport, R.drawable.ic_activity_sport),
    RELAX(R.string.activity_relax, R.drawable.ic_activity_relax),
    MOVIES(R.string.activity_movies, R.drawable.ic_activity_movies),
    READING(R.string.activity_reading, R.drawable.ic_activity_reading),
    GAMING(R.string.activity_gaming, R.drawable.ic_activity_gaming),
    SHOPPING(R.string.activity_shopping, R.drawable.ic_activity_shopping),
    CLEANING(R.string.activity_cleaning, R.drawable.ic_activity_cleaning),
    SLEEP(R.string.activity_sleep, R.drawable.ic_activity_sleep);

    /**
     * Returns resource ids, not text or images; resolve them through a Context.
     */
    fun titleRes(): Int = title
    fun iconRes(): Int = icon
}
