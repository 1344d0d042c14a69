/*
 * Describes one item drawn on the clock dial and converts its time into a dial angle.
 */
package clock

import java.util.Calendar
import java.util.Date

/**
 * One entry on the daily clock:
 * title, note, the mood's colour and icon, the mood's ordinal, its time, and whether it is selected.
 */
data class ClockEntry(
    val title: String,
    val note: String,
    val colorRes: Int,
    val iconRes: Int,
    val moodOrdinal: Int,
    val date: Date,
    val selected: Boolean,
) {

    /** Degrees clockwise from 12 on a 12-hour dial; [calendar] is reused to read the time. */
    fun angle(calendar: Calendar): Float {
        calendar.time = date
        // HOUR runs from 0 to 11, so 15:30 gives (3 + 0.5) × 30 = 105 degrees and 12:00 gives 0.
        return (calendar.get(Calendar.HOUR) + calendar.get(Calendar.MINUTE) / 60f) * 30f
    }
}
