/*
 * Gathers small mappings in one class, with kind choosing what a returns and apply forwarding
 * there for RxJava. The other interface methods ignore kind: extract reports targetSdkVersion, the
 * two-argument apply keeps its first argument, handle does nothing, and c delegates JSON reading
 * to k5.b_2.d. Shared instances exist for kinds 1 to 10.
 */
package app.mapper

import android.content.Context
import android.util.JsonReader
import app.creator.SaveEvent
import app.dashboard.ChartLoadState
import app.dashboard.DayMoodState
import app.mapper.x_2
import app.reminder.ui.ReminderListState
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import java.io.IOException
import profile.actions.ImportState

/** Shared implementation of several small mappings; [kind] selects which one runs. */
class ValueMapper(@JvmField val kind: Int) :
  x_2.b_2<Any?, Any?>,
  com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor<Context>,
  com.google.firebase.inject.Deferred.DeferredHandler<Any?>,
  k5.b_2.a_2<Any>,
  Function<Any?, Any?>,
  BiFunction<Any?, Any?, Any?>
{
  override fun a(value: Any?): Any? {
    return when (kind) {
      // Kind 0 never returns; it rethrows the incoming Throwable wrapped with a database-open
      // timeout message.
      0 -> throw q2.a_2("Timed out while trying to open db.", value as Throwable)
      4 -> SaveEvent.NavigateUp
      5 -> ChartLoadState.Current
      6 -> DayMoodState.Error(value as Throwable)
      8 -> ImportState.Loaded(value as String)
      9 -> ReminderListState.Empty
      else -> androidx.work.ListenableWorker.Result.success()
    }
  }

  override fun apply(value: Any): Any? = a(value)

  override fun extract(context: Context): String {
    val applicationInfo = context.applicationInfo
    // Unlike minSdkVersion, targetSdkVersion needs no API-level check.
    return if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
  }

  // Keeps the query; the second value is ignored.
  override fun apply(query: Any, ignored: Any): Any = query

  /**
   * The provider is accepted and ignored.
   */
  override fun handle(provider: com.google.firebase.inject.Provider<Any?>) {
  }

  @Throws(IOException::class)
  override fun c(reader: JsonReader): Any {
    return k5.b_2.d(reader)
  }

  /**
   * No shared instance is made for kind 0.
   */
  companion object {
    @JvmField val KIND_1 = ValueMapper(1)
    @JvmField val KIND_2 = ValueMapper(2)
    @JvmField val KIND_3 = ValueMapper(3)
    @JvmField val KIND_4 = ValueMapper(4)
    @JvmField val KIND_5 = ValueMapper(5)
    @JvmField val KIND_6 = ValueMapper(6)
    @JvmField val KIND_7 = ValueMapper(7)
    @JvmField val KIND_8 = ValueMapper(8)
    @JvmField val KIND_9 = ValueMapper(9)
    @JvmField val KIND_10 = ValueMapper(10)
  }
}
