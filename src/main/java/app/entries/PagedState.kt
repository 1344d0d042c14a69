package app.entries

import events.PagedItems
import pl.elrono.daily.data.model.MoodDetailsModel

/**
 * Every state except Idle carries the paged list.
 */
sealed class PagedState {
    object Idle : PagedState()
    data class Loaded(val pagedList: PagedItems<MoodDetailsModel>) : PagedState()
    data class Empty(val pagedList: PagedItems<MoodDetailsModel>) : PagedState()
    data class NothingFound(val pagedList: PagedItems<MoodDetailsModel>) : PagedState()
}
