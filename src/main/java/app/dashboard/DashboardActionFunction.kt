package app.dashboard

import app.mapper.EventHandler
import app.mapper.ValueMapper
import app.moods.DateRange
import pl.elrono.daily.features.dashboard.Dashboard
import s6.f_2
import v8.k_2
import v8.q_2
import org.threeten.bp.temporal.TemporalAdjusters

/**
 * kind 0 applies a DashboardAction and returns Unit. Other kinds map a k_2 date to a stream of
 * DayMoodState.
 */
class DashboardActionFunction(private val dashboard: Dashboard, private val kind: Int) : f_2<Any, Any> {
    override fun apply(t: Any): Any {
        when (kind) {
            0 -> {
                val action = t as DashboardAction
                when (action) {
                    // The date field and dateSubject are always updated together, so subscribers
                    // and later relative steps see the same date.
                    DashboardAction.Today -> {
                        val date = k_2.now(q_2.systemDefault()).withHour(0).withMinute(0).withSecond(0)
                        dashboard.viewModel.date = date
                        dashboard.viewModel.dateSubject.onNext(date)
                    }
                    DashboardAction.PreviousDay -> {
                        // Steps are relative to the stored date, so repeated PreviousDay calls
                        // move back one at a time.
                        val date = dashboard.viewModel.date.plusDays(-1L)
                        dashboard.viewModel.date = date
                        dashboard.viewModel.dateSubject.onNext(date)
                    }
                    DashboardAction.NextDay -> {
                        val date = dashboard.viewModel.date.plusDays(1L)
                        dashboard.viewModel.date = date
                        dashboard.viewModel.dateSubject.onNext(date)
                    }
                }
                return Unit
            }
            else -> {
                val date = t as k_2
                // Both bounds combine the current k_2 with the given date. The start gets 0, 0, 0
                // and the end gets 23, 59, 59.
                val params = DateRange(
                    k_2.now(q_2.systemDefault()).with(date).with(TemporalAdjusters.firstDayOfMonth()).withHour(0).withMinute(0).withSecond(0),
                    k_2.now(q_2.systemDefault()).with(date).with(TemporalAdjusters.lastDayOfMonth()).withHour(23).withMinute(59).withSecond(59),
                )
                return dashboard.viewModel.getMoodsUseCase.execute(params).toObservable()
                    .map { EventHandler(date, 4).a(it) }
                    .onErrorReturn { ValueMapper.KIND_6.a(it) }
                    .startWith(DayMoodState.Loading)
            }
        }
    }
}
