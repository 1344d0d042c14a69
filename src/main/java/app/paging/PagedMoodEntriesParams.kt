package app.paging

import org.threeten.bp.OffsetDateTime

/** A blank query matches every entry; null dates and an empty id list leave that filter out. */
data class PagedMoodEntriesParams(
    val query: String?,
    val from: OffsetDateTime?,
    val to: OffsetDateTime?,
    val activities: List<Int>,
    val pageSize: Int
)
