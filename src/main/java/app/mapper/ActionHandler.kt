/*
 * Lets one class serve as several unrelated callbacks, with kind choosing which branch a runs and
 * target holding whatever that branch acts on. apply forwards to a, so the branches also work as
 * an RxJava Function. then and onChanged ignore kind and use target directly. Each branch casts
 * target and value to the types it expects, so a mismatched pairing fails with ClassCastException.
 */
package app.mapper

import android.database.Cursor
import androidx.lifecycle.Observer
import app.crashlytics.CallbackAdapter
import app.dashboard.DashboardEvent
import app.dashboard.MoodChartState
import app.entries.FiltersViewModel
import app.functions.ArgMappingFunction
import app.mapper.x_2
import app.mood.io.MoodExportCallable
import app.mood.io.ReadMoodsJsonUseCase
import app.paging.PagedMoodEntriesParams
import app.reminder.ui.ReminderDateLoader
import app.reminder.ui.ReminderListViewModel
import app.transport.MappingFunction
import clock.ClockEntry
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.internal.operators.completable.CompletableDefer
import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.internal.operators.flowable.FlowableOnErrorReturn
import java.util.Date
import java.util.concurrent.CountDownLatch
import mood.MoodTypeMapper
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import pl.elrono.daily.data.model.MoodModel
import pl.elrono.daily.data.model.ReminderModel
import pl.elrono.daily.data.model.UserModel
import pl.elrono.daily.features.dashboard.Dashboard
import pl.elrono.daily.features.entries.Entries
import pl.elrono.daily.features.profile.Profile
import pl.elrono.daily.local.entities.User

/** Shared implementation of several callbacks bound to [target]; [kind] selects which one runs. */
class ActionHandler(@JvmField val target: Any?, @JvmField val kind: Int) :
  x_2.b_2<Any?, Any?>,
  Continuation<Any?, Any?>,
  Observer<Any?>,
  Function<Any?, Any?>
{
  override fun a(value: Any?): Any? {
    when (kind) {
      0 -> {
        val store = target as x_2
        val cursor = value as Cursor
        // Reads from the cursor's current position to its end and passes each row's int column 0
        // and string column 1 to the store with MESSAGE_TOO_OLD; an empty cursor makes no calls.
        while (cursor.moveToNext()) {
          val count = cursor.getInt(0)
          val logSource = cursor.getString(1)
          store.s(count, m2.c_2.a_2.MESSAGE_TOO_OLD, logSource)
        }
        return null
      }
      3 -> {
        val importer = target as ReadMoodsJsonUseCase
        val json = value as String
        return importer.parseMoods(json)
      }
      4 -> {
        val dashboard = target as Dashboard
        val action = value as DashboardEvent
        val viewModel = dashboard.viewModel
        // PreviousYear and NextYear shift the stored year by one in either direction, while
        // CurrentYear resets it to now in the device's default zone.
        val year = when (action) {
          DashboardEvent.PreviousYear -> viewModel.year.plusYears(-1L)
          DashboardEvent.NextYear -> viewModel.year.plusYears(1L)
          DashboardEvent.CurrentYear -> OffsetDateTime.now(ZoneId.systemDefault())
        }
        // The field is set before the subject emits, so code that reads viewModel.year while
        // handling the emission sees the new value.
        viewModel.year = year
        viewModel.yearSubject.onNext(year)
        return Unit
      }
      5 -> {
        val date = target as OffsetDateTime
        val entries = value as List<*>
        return if (entries.isEmpty()) {
          MoodChartState.Empty(date)
        } else {
          // Each mood becomes one ClockEntry in list order, and only the last index gets true for
          // the final flag, so three moods give false, false, true.
          MoodChartState.Loaded(entries.mapIndexed { index, item ->
            val mood = item as MoodModel
            val style = MoodTypeMapper.fromLevel(mood.moodLevel)
            val instant = mood.date.toInstant()
            // toEpochMilli throws ArithmeticException when the instant does not fit in a long of
            // milliseconds; that error is rethrown as IllegalArgumentException.
            val entryDate = try {
              Date(instant.toEpochMilli())
            } catch (e: ArithmeticException) {
              throw IllegalArgumentException(e)
            }
            ClockEntry(
              mood.title,
              mood.note,
              style.colorRes,
              style.iconRes,
              style.ordinal,
              entryDate,
              index == entries.lastIndex
            )
          }, date)
        }
      }
      6 -> {
        val viewModel = target as FiltersViewModel
        val query = value as String
        // The filters' view model holds the date range and the selected activities.
        // Query, date range and activity filter are read from the view model when this runs, so
        // later changes need a new query.
        val source = viewModel.pagedMoodEntriesUseCase.executeFlowable(
          PagedMoodEntriesParams(
            query,
            viewModel.fromDate,
            viewModel.toDate,
            viewModel.selectedActivities.map { it.activityId },
            50
          )
        )
        // Items are mapped with the query kept alongside them, and any upstream or mapping error
        // becomes the single ENTRIES_ERROR item, after which the stream completes.
        return FlowableOnErrorReturn(FlowableMap(source, ArgMappingFunction(query, 7)), MappingFunction.ENTRIES_ERROR)
      }
      7 -> {
        val profile = target as Profile
        val filePath = value as String
        val viewModel = profile.viewModel
        val entries = viewModel.readEntriesCsvUseCase.execute(filePath)
        return entries.flatMapCompletable(CallbackAdapter(viewModel) as Function<Any, Completable>)
      }
      8 -> {
        val viewModel = target as ReminderListViewModel
        val reminder = value as ReminderModel
        // Nothing runs until subscription, and each subscription builds a new ReminderDateLoader
        // from the reminder's id and date.
        return CompletableDefer(ReminderDateLoader(viewModel, reminder.id, reminder.date))
      }
      else -> {
        // Every kind without its own branch, including 1 and 2, copies a User's fields into a
        // UserModel.
        val user = value as User
        return UserModel(user.rowId, user.uuid, user.firstName, user.lastName, user.email, user.createdAt, user.updatedAt)
      }
    }
  }

  override fun apply(value: Any): Any? = a(value)

  /**
   * Counts the latch down without looking at the task, so waiters are released whether it
   * succeeded or failed.
   */
  override fun then(task: Task<Any?>): Any? {
    (target as CountDownLatch).countDown()
    return null
  }

  /**
   * Passes each observed value to target as a Kotlin function.
   */
  @Suppress("UNCHECKED_CAST")
  override fun onChanged(value: Any?) {
    (target as Function1<Any?, Any?>).invoke(value)
  }
}
