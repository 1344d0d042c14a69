// Stands in for a Crashlytics common class (firebase-crashlytics, not served; real name unsure): its task continuation executor
package h5

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object j0_2 {
    @JvmField
    val a: ExecutorService = Executors.newSingleThreadExecutor()
}
