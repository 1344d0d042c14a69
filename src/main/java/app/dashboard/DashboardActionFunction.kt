/*
 * An RxJava Function whose kind, fixed at construction, picks one of two jobs. One job moves the
 * Dashboard view model's date and pushes the new value through dateSubject. The other job turns a
 * date into a month-wide mood query and returns an Observable of states. The date field is
 * assigned before onNext, so each later relative step starts from the value that was just emitted.
 */
package app.dashboard

import app.mapper.EventHandler
import app.mapper.ValueMapper
import app.moods.DateRange
import io.reactivex.functions.Function
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.TemporalAdjusters
import pl.elrono.daily.features.dashboard.Dashboard

/**
 * kind 0 applies a DashboardAction and returns Unit. Other kinds map a OffsetDateTime date to a stream of
 * DayMoodState.
 */
class DashboardActionFunction(private val dashboard: Dashboard, private val kind: Int) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        when (kind) {
            0 -> {
                // Kind 0 expects a DashboardAction, and anything else throws ClassCastException.
                val action = t as DashboardAction
                when (action) {
                    DashboardAction.Today -> {
                        // Hour, minute and second are reset but nanoseconds are kept, while the
                        // day-step branches keep the stored time of day.
                        val date = OffsetDateTime.now(ZoneId.systemDefault()).withHour(0).withMinute(0).withSecond(0)
                        dashboard.viewModel.date = date
                        dashboard.viewModel.dateSubject.onNext(date)
                    }
                    DashboardAction.PreviousDay -> {
                        // Steps from the stored date, not from now: 10 March 14:30 becomes 9 March
                        // 14:30.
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
                // Input that is not an OffsetDateTime throws ClassCastException. For 15 February,
                // the query runs from 1 February to the 28th or 29th.
                val date = t as OffsetDateTime
                // Both bounds combine the current OffsetDateTime with the given date. The start gets 0, 0, 0
                // and the end gets 23, 59, 59.
                val params = DateRange(
                    OffsetDateTime.now(ZoneId.systemDefault()).with(date).with(TemporalAdjusters.firstDayOfMonth()).withHour(0).withMinute(0).withSecond(0),
                    OffsetDateTime.now(ZoneId.systemDefault()).with(date).with(TemporalAdjusters.lastDayOfMonth()).withHour(23).withMinute(59).withSecond(59),
                )
                // Loading comes first, then one mapped value per query result. An error becomes
                // one mapped value and the stream completes instead of failing.
                return dashboard.viewModel.getMoodsUseCase.execute(params).toObservable()
                    .map { EventHandler(date, 4).a(it) }
                    .onErrorReturn { ValueMapper.KIND_6.a(it) }
                    .startWith(DayMoodState.Loading)
            }
        }
    }
}
