package app.creator

import androidx.lifecycle.r_2
import app.usecase.createmood.CreateMoodUseCase
import app.usecase.deletemoods.DeleteMoodsUseCase
import app.usecase.getactivities.GetActivitiesUseCase
import app.usecase.getmood.GetMoodUseCase
import fragments.BaseMoodUseCases
import v8.a_2
import v8.h_2
import v8.k_2
import v8.q_2

class MoodEntryViewModel(
    val getMoodUseCase: GetMoodUseCase,
    val createMoodUseCase: CreateMoodUseCase,
    val deleteMoodsUseCase: DeleteMoodsUseCase,
    val getActivitiesUseCase: GetActivitiesUseCase
) : BaseMoodUseCases() {
    var selectedPosition = -1
    val currentDate = r_2<k_2>().apply {
        k(k_2.now(q_2.systemDefault()))
    }
    val currentTime = r_2<h_2>().apply {
        k(
            a_2.system(q_2.systemDefault())
                .let { clock ->
                    val instant = clock.instant()
                    // The cast assumes a_2.b returns an a_2.a_3; any other clock type throws
                    // ClassCastException here.
                    val offset = clock.zone.rules.getOffset(instant)
                    // Seconds since local midnight, wrapped into a single day
                    val secondOfDay = (instant.epochSecond % 86400L + offset.totalSeconds) % 86400L
                    // The remainder keeps the sign of a negative sum, so one day is added back;
                    // e.g. 0 seconds with offset -3600 gives -3600, then 82800.
                    h_2.ofNanoOfDay((if (secondOfDay < 0L) secondOfDay + 86400L else secondOfDay) * 1_000_000_000L + instant.nano)
                }
        )
    }

    init {
        r_2<Any>()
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
