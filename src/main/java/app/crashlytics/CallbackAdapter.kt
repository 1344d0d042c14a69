/*
 * Lets one held target serve three callback interfaces, each casting it to the type that interface
 * needs. The Rx mapping creates mood entries from a list of mood JSON. The deferred handler stores
 * the Crashlytics native component once it is provided. The task continuation mirrors a finished
 * task into a completion source. A target of the wrong type fails with a ClassCastException.
 */
package app.crashlytics

import android.util.Log
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import h5.j0_2
import io.reactivex.functions.Function
import java.util.Objects
import java.util.concurrent.ExecutorService
import mood.CreateMoodEntriesParams
import pl.elrono.daily.data.useCase.json.model.MoodJson
import profile.actions.MoodsImportExportUseCases

class CallbackAdapter(val target: Any) : com.google.firebase.inject.Deferred.DeferredHandler<e5.a_2>, Continuation<Any?, Any?>, Function<Any, Any> {
    override fun apply(o: Any): Any {
        val useCases = this.target as MoodsImportExportUseCases
        val list = o as List<*>
        return useCases.createMoodsFromJsonUseCase.execute(CreateMoodEntriesParams(list as List<MoodJson>))
    }

    override fun handle(provider: com.google.firebase.inject.Provider<e5.a_2>) {
        val impl = this.target as e5.d
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        impl.b.set(provider.get())
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        val completionSource = this.target as TaskCompletionSource<Any?>
        val executor: ExecutorService = j0_2.a
        if (task.isSuccessful) {
            // Success or failure is copied over unchanged, and the continuation itself returns
            // null, so only the completion source's task carries the outcome.
            completionSource.setResult(task.result)
        } else {
            val exception = task.exception
            Objects.requireNonNull(exception)
            completionSource.setException(exception!!)
        }
        return null
    }
}
