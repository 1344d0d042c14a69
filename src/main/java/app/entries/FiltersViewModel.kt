package app.entries

import activitydata.AllActivitiesUseCase
import datetime.DateTimeValue
import fragments.BaseMoodUseCases
import moodentries.PagedMoodEntriesUseCase
import pl.elrono.daily.data.model.ActivityModel
import relay.EventRelay

/**
 * A null date means no bound, and an empty list means no activity filter. ClearFiltersHandler
 * resets the filters to these values.
 */
class FiltersViewModel : BaseMoodUseCases {

    val pagedMoodEntriesUseCase: PagedMoodEntriesUseCase

    val allActivitiesUseCase: AllActivitiesUseCase

    var fromDate: DateTimeValue? = null
    var toDate: DateTimeValue? = null
    var selectedActivities: List<ActivityModel> = emptyList()

    val filtersApplied = EventRelay<Boolean>()

    constructor(getPagedMoodEntriesUseCase: PagedMoodEntriesUseCase,
                getAllActivitiesUseCase: AllActivitiesUseCase): super() {

        this.pagedMoodEntriesUseCase = getPagedMoodEntriesUseCase
        this.allActivitiesUseCase = getAllActivitiesUseCase
    }
}
