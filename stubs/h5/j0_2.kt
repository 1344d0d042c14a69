// Stands in for firebase-crashlytics' Utils (minified h5.j0_2, not in the build): the task-continuation executor
// (a) that CallbackAdapter.e reads. Not reachable: CallbackAdapter is never handed over as a continuation.
package h5

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object j0_2 {
    @JvmField
    val a: ExecutorService = Executors.newSingleThreadExecutor()
}
