package app.dashboard

import app.moods.MoodsUseCases
import app.stats.AverageMoodParams
import app.stats.AverageMoodsUseCase
import fragments.BaseMoodUseCases
import l7.a_2
import v8.k_2
import v8.q_2

class DashboardViewModel(val getAverageMoodsUseCase: AverageMoodsUseCase, val getMoodsUseCase: MoodsUseCases) : BaseMoodUseCases() {

    var date = k_2.R(q_2.l())
    val dateSubject = a_2<k_2>()

    /**
     * This is computed once at construction, and nothing in this class updates it.
     */
    var dayStart = k_2.R(q_2.l()).a0(0).b0(0).c0(0)
    val dayStartSubject = a_2<k_2>()

    /**
     * Setting averageType re-emits monthDate, so the month data is reloaded with the new type.
     */
    var averageType = AverageMoodParams.AverageType.Avg
        set(value) {
            field = value
            monthSubject.h(monthDate)
        }

    var monthDate = k_2.R(q_2.l())
    val monthSubject = a_2<k_2>()
}
