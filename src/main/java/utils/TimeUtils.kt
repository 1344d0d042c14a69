/*
 * Both functions read the clock on each call; timeZone throws DateTimeException for an unknown
 * zone id.
 */
package utils

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

object TimeUtils {
    /** The current time in the system's default zone. */
    fun now(): OffsetDateTime = OffsetDateTime.now()

    /** The current time in the zone [zoneId] (e.g. "UTC"). */
    fun timeZone(zoneId: String): OffsetDateTime = OffsetDateTime.now(ZoneId.of(zoneId))
}
