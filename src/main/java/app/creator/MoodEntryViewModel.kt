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
        k(k_2.R(q_2.l()))
    }
    val currentTime = r_2<h_2>().apply {
        k(
            a_2.b(q_2.l())
                .let { clock ->
                    val instant = clock.a()
                    // The cast assumes a_2.b returns an a_2.a_3; any other clock type throws
                    // ClassCastException here.
                    val offset = (clock as a_2.a_3).c.f().a(instant)
                    // Seconds since local midnight, wrapped into a single day
                    val secondOfDay = (instant.c % 86400L + offset.l) % 86400L
                    // The remainder keeps the sign of a negative sum, so one day is added back;
                    // e.g. 0 seconds with offset -3600 gives -3600, then 82800.
                    h_2.T(if (secondOfDay < 0L) secondOfDay + 86400L else secondOfDay, instant.l)
                }
        )
    }

    init {
        r_2<Any>()
    }
}
