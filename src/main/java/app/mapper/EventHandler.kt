/*
 * Lets one class serve as several callbacks, with kind choosing the branch of a and target holding
 * the object that branch works on. apply forwards to a for RxJava, while b ignores kind and
 * forwards an event name and Bundle through target. The branches cover: logging cursor rows to a
 * store, seeding activities for a user, building day mood state, creating moods from JSON, and
 * wrapping a reminder action in a Completable.
 */
package app.mapper

import android.database.Cursor
import android.os.Bundle
import app.dashboard.DayMoodState
import app.mapper.x_2
import app.mood.io.FileReadCallable
import app.profile.RepositoryAction
import app.ui.widget.ActivityType
import io.reactivex.functions.Function
import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.internal.operators.completable.CompletableToSingle
import java.util.UUID
import mood.CreateMoodEntriesParams
import org.threeten.bp.OffsetDateTime
import pl.elrono.daily.data.model.MoodModel
import pl.elrono.daily.data.model.UserModel
import pl.elrono.daily.data.useCase.json.model.MoodJson
import pl.elrono.daily.local.entities.Activity
import pl.elrono.daily.local.entities.Reminder
import profile.actions.MoodsImportExportUseCases
import repository.ReminderRepositoryImpl
import repository.ActivityRepositoryImpl

/** Shared implementation of several callbacks bound to [target]; [kind] selects which one runs. */
class EventHandler(@JvmField val target: Any?, @JvmField val kind: Int) :
  x_2.b_2<Any?, Any?>,
  f5.a_2,
  Function<Any?, Any?>
{
  @Suppress("UNCHECKED_CAST")
  override fun a(value: Any?): Any? {
    when (kind) {
      1 -> {
        val store = target as x_2
        val cursor = value as Cursor
        // Reads from the cursor's current position to its end and passes each row's int and string
        // columns to the store with MAX_RETRIES_REACHED.
        while (cursor.moveToNext()) {
          val count = cursor.getInt(0)
          val logSource = cursor.getString(1)
          store.s(count, m2.c_2.a_2.MAX_RETRIES_REACHED, logSource)
        }
        return null
      }
      3 -> {
        val setup = target as ActivityRepositoryImpl
        val model = value as UserModel
        // One activity per type, with an id derived from the type's name.
        val activities = ActivityType.values().mapIndexed { index, type ->
          val uuid = UUID.nameUUIDFromBytes(type.name.toByteArray(Charsets.UTF_8))
          // nameUUIDFromBytes is deterministic, so a given type always gets the same id. The sort
          // position follows the declaration order of ActivityType.
          Activity(uuid, model.id, type.name, index, OffsetDateTime.now(), null)
        }
        // The Single emits the same model only after insertAll completes; if the insert fails,
        // that error is passed on instead.
        return CompletableToSingle(setup.activityDao.insertAll(activities), java.util.concurrent.Callable { model }, null)
      }
      4 -> {
        val date = target as OffsetDateTime
        val entries = value as List<MoodModel>
        return if (entries.isEmpty()) DayMoodState.Empty(date) else DayMoodState.Loaded(entries, date)
      }
      5 -> {
        val viewModel = target as MoodsImportExportUseCases
        val moods = value as List<MoodJson>
        return viewModel.createMoodsFromJsonUseCase.execute(CreateMoodEntriesParams(moods))
      }
      else -> {
        val repository = target as ReminderRepositoryImpl
        val reminder = value as Reminder
        // Every kind without its own branch wraps the repository action, which runs again on each
        // subscription.
        return CompletableFromAction(RepositoryAction(repository, reminder, 1))
      }
    }
  }

  override fun apply(value: Any): Any? = a(value)

  /**
   * Forwards the name and params unchanged through target's b field.
   */
  override fun b(name: String, params: Bundle) {
    (target as d5.a_2).b.b(name, params)
  }
}
