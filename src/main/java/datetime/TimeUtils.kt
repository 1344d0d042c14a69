package datetime

import org.threeten.bp.OffsetDateTime

object TimeUtils {
    /** The current time in the system's default zone. */
    fun now(): OffsetDateTime = OffsetDateTime.now()
}
