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
    var selectedPosition = -1
    val currentDate = MutableLiveData<OffsetDateTime>().apply {
        k(OffsetDateTime.now(ZoneId.systemDefault()))
    }
    val currentTime = MutableLiveData<LocalTime>().apply {
        k(
            Clock.system(ZoneId.systemDefault())
                .let { clock ->
                    val instant = clock.instant()
                    // The cast assumes Clock.b returns an Clock.a_3; any other clock type throws
                    // ClassCastException here.
                    val offset = clock.zone.rules.getOffset(instant)
                    // Seconds since local midnight, wrapped into a single day
                    val secondOfDay = (instant.epochSecond % 86400L + offset.totalSeconds) % 86400L
                    // The remainder keeps the sign of a negative sum, so one day is added back;
                    // e.g. 0 seconds with offset -3600 gives -3600, then 82800.
                    LocalTime.ofNanoOfDay((if (secondOfDay < 0L) secondOfDay + 86400L else secondOfDay) * 1_000_000_000L + instant.nano)
                }
        )
    }

    init {
        MutableLiveData<Any>()
    }

    // The screen, the lambdas and the consumer read these under other names
    var moodId: Int
        get() = selectedPosition
        set(value) { selectedPosition = value }
    val date get() = currentDate
    val time get() = currentTime
    val i get() = currentDate
    val j get() = currentTime
}
