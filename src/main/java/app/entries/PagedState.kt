/*
 * States of the paged entries stream: Idle has no list, while Loaded, Empty and NothingFound each
 * carry the paged list.
 */
package app.entries

import androidx.paging.PagedList
import pl.elrono.daily.data.model.MoodDetailsModel

sealed class PagedState {
    object Idle : PagedState()
    data class Loaded(val pagedList: PagedList<MoodDetailsModel>) : PagedState()
    data class Empty(val pagedList: PagedList<MoodDetailsModel>) : PagedState()
    data class NothingFound(val pagedList: PagedList<MoodDetailsModel>) : PagedState()
}
