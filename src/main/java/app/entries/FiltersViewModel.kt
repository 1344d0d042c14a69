/*
 * Holds the filter state shared by the filter handlers: an optional date range and the chosen
 * activities. Alongside it sit the use cases for paged mood entries and for activities, and an
 * event relay. ApplyActivitiesHandler publishes to the relay, which refreshes() exposes to
 * subscribers.
 */
package app.entries

import app.mapper.ActionHandler
import app.usecase.getactivities.GetActivitiesUseCase
import fragments.BaseMoodUseCases
import io.reactivex.Flowable
import io.reactivex.Observable
import moodentries.PagedMoodEntriesUseCase
import org.threeten.bp.OffsetDateTime
import pl.elrono.daily.data.model.ActivityModel
import relay.EventRelay

class FiltersViewModel : BaseMoodUseCases {

    val pagedMoodEntriesUseCase: PagedMoodEntriesUseCase

    val allActivitiesUseCase: GetActivitiesUseCase

    /**
     * A null bound means no limit on that side; DateRangeSelectedHandler sets these and
     * ClearFiltersHandler resets both to null.
     */
    var fromDate: OffsetDateTime? = null
    var toDate: OffsetDateTime? = null
    /**
     * Starts empty; ApplyActivitiesHandler replaces it with the component's selection.
     */
    var selectedActivities: List<ActivityModel> = emptyList()

    val filtersApplied = EventRelay<Boolean>()

    constructor(getPagedMoodEntriesUseCase: PagedMoodEntriesUseCase,
                getAllActivitiesUseCase: GetActivitiesUseCase): super() {

        this.pagedMoodEntriesUseCase = getPagedMoodEntriesUseCase
        this.allActivitiesUseCase = getAllActivitiesUseCase
    }

    /** Emits at once, then each time filters are applied or cleared. */
    fun refreshes(): Observable<Boolean> = filtersApplied.events().startWith(true)

    /** The entries matching [query] and the filters, as paged states (ActionHandler id 6). */
    @Suppress("UNCHECKED_CAST")
    fun entries(query: String): Flowable<PagedState> = ActionHandler(this, 6).a(query) as Flowable<PagedState>
}
