/*
 * Holds the mood entry screen's use cases with an entry id and LiveData for the current date and
 * time, both seeded from the system default zone at construction.
 */
package app.creator

import androidx.lifecycle.MutableLiveData
import app.usecase.createmood.CreateMoodUseCase
import app.usecase.deletemoods.DeleteMoodsUseCase
import app.usecase.getactivities.GetActivitiesUseCase
import app.usecase.getmood.GetMoodUseCase
import fragments.BaseMoodUseCases
import org.threeten.bp.Clock
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

class MoodEntryViewModel(
    val getMoodUseCase: GetMoodUseCase,
    val createMoodUseCase: CreateMoodUseCase,
    val deleteMoodsUseCase: DeleteMoodsUseCase,
    val getActivitiesUseCase: GetActivitiesUseCase
) : BaseMoodUseCases() {
    /**
     * Starts at -1, the same value MoodEntryCreatorArgs uses when no id was passed.
     */
    var moodId = -1
    val currentDate = MutableLiveData<OffsetDateTime>().apply {
        setValue(OffsetDateTime.now(ZoneId.systemDefault()))
    }
    val currentTime = MutableLiveData<LocalTime>().apply {
        setValue(
            Clock.system(ZoneId.systemDefault())
                .let { clock ->
                    val instant = clock.instant()
                    val offset = clock.zone.rules.getOffset(instant)
                    // Seconds since local midnight, wrapped into a single day
                    val secondOfDay = (instant.epochSecond % 86400L + offset.totalSeconds) % 86400L
                    // A negative remainder from a negative offset is moved into range by adding a
                    // day: an epoch remainder of 3600 with offset -7200 gives -3600, then 82800,
                    // which is 23:00.
                    LocalTime.ofNanoOfDay((if (secondOfDay < 0L) secondOfDay + 86400L else secondOfDay) * 1_000_000_000L + instant.nano)
                }
        )
    }

    init {
        MutableLiveData<Any>()
    }
}
