package app.dashboard

import app.mapper.ActionHandler
import app.moods.DateRange
import app.moods.MoodsUseCases
import app.stats.AverageMoodParams
import app.stats.AverageMoodsUseCase
import fragments.BaseMoodUseCases
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

class DashboardViewModel(@JvmField val averageMoodsUseCase: AverageMoodsUseCase, val getMoodsUseCase: MoodsUseCases) : BaseMoodUseCases() {

    var date = OffsetDateTime.now(ZoneId.systemDefault())
    val dateSubject = PublishSubject.create<OffsetDateTime>()

    /**
     * This is computed once at construction, and nothing in this class updates it.
     */
    var dayStart = OffsetDateTime.now(ZoneId.systemDefault()).withHour(0).withMinute(0).withSecond(0)
    val dayStartSubject = PublishSubject.create<OffsetDateTime>()

    /**
     * Setting averageType re-emits the year, so the year dots are reloaded with the new type.
     */
    var averageType = AverageMoodParams.AggregateType.Avg
        set(value) {
            field = value
            yearSubject.onNext(year)
        }

    var monthDate = OffsetDateTime.now(ZoneId.systemDefault())
    val monthSubject = PublishSubject.create<OffsetDateTime>()

    var year = OffsetDateTime.now(ZoneId.systemDefault())
    val yearSubject = PublishSubject.create<OffsetDateTime>()

    /** The shown year, day and month: the current one first, then each change. */
    fun years(): Observable<OffsetDateTime> = yearSubject.startWith(year)
    fun months(): Observable<OffsetDateTime> = monthSubject.startWith(monthDate)
    fun days(): Observable<OffsetDateTime> = dateSubject.startWith(date)

    /** -1 the year before, 1 the year after, 0 the current year. */
    fun changeYear(action: Int) {
        year = if (action == 0) OffsetDateTime.now(ZoneId.systemDefault()) else year.plusYears(action.toLong())
        yearSubject.onNext(year)
    }

    /** -1 the month before, 1 the month after, 0 the current month. */
    fun changeMonth(action: Int) {
        monthDate = if (action == 0) OffsetDateTime.now(ZoneId.systemDefault()) else monthDate.plusMonths(action.toLong())
        monthSubject.onNext(monthDate)
    }

    /** -1 the day before, 1 the day after, 0 today. */
    fun changeDay(action: Int) {
        date = if (action == 0) OffsetDateTime.now(ZoneId.systemDefault()) else date.plusDays(action.toLong())
        dateSubject.onNext(date)
    }

    /** The day's moods, from 00:00:00 to 23:59:59, as the clock's state. */
    fun dayEntries(day: OffsetDateTime): Observable<*> =
        getMoodsUseCase.execute(DateRange(day.withHour(0).withMinute(0).withSecond(0), day.withHour(23).withMinute(59).withSecond(59)))
            .toObservable()
            .map(ActionHandler(day, 5))
            .onErrorReturn { MoodChartState.Error(it) }
}
