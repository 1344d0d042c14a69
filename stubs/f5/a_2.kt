// Stands in for firebase-crashlytics' AnalyticsEventLogger (minified f5.a_2, logEvent = b; not in the build), which
// app.util2.CommonUtils and EventHandler implement
package f5

import android.os.Bundle

fun interface a_2 {
    fun b(name: String, params: Bundle)
}
