package app.dashboard

import app.mapper.EventHandler
import app.mappers.ValueMapper
import app.moods.DateRange
import pl.elrono.daily.features.dashboard.Dashboard
import s6.f_2
import v8.k_2
import v8.q_2

/**
 * kind 0 applies a DashboardAction and returns Unit. Other kinds map a k_2 date to a stream of
 * DayMoodState.
 */
class DashboardActionFunction(private val dashboard: Dashboard, private val kind: Int) : f_2<Any, Any> {
    override fun a(t: Any): Any {
        when (kind) {
            0 -> {
                val action = t as DashboardAction
                when (action) {
                    // The date field and dateSubject are always updated together, so subscribers
                    // and later relative steps see the same date.
                    DashboardAction.Today -> {
                        val date = k_2.R(q_2.l()).a0(0).b0(0).c0(0)
                        dashboard.viewModel.date = date
                        dashboard.viewModel.dateSubject.h(date)
                    }
                    DashboardAction.PreviousDay -> {
                        // Steps are relative to the stored date, so repeated PreviousDay calls
                        // move back one at a time.
                        val date = dashboard.viewModel.date.U(-1L)
                        dashboard.viewModel.date = date
                        dashboard.viewModel.dateSubject.h(date)
                    }
                    DashboardAction.NextDay -> {
                        val date = dashboard.viewModel.date.U(1L)
                        dashboard.viewModel.date = date
                        dashboard.viewModel.dateSubject.h(date)
                    }
                }
                return Unit
            }
            else -> {
                val date = t as k_2
                // Both bounds combine the current k_2 with the given date. The start gets 2, 0, 0
                // and the end gets 23, 59, 59.
                val params = DateRange(
                    k_2.R(q_2.l()).n(date).n(z8.g_2.b_2.l).a0(2).b0(0).c0(0),
                    k_2.R(q_2.l()).n(date).n(z8.g_2.b_2.m).a0(23).b0(59).c0(59),
                )
                return a7.p_2(
                    a7.n_2(dashboard.viewModel.getMoodsUseCase.execute(params).i(), EventHandler(date, 4)),
                    ValueMapper,
                ).o(DayMoodState.Loading)
            }
        }
    }
}
