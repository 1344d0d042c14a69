// Stands in for datatransport's LogEventDropped (minified m2.c_2) and its Reason (a_2)
package m2

class c_2(val eventsDroppedCount: Long, val reason: a_2) {
    enum class a_2 { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR }
}
