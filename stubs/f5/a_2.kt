// Stands in for crashlytics' AnalyticsEventLogger (minified f5.a_2, logEvent = b)
package f5

import android.os.Bundle

fun interface a_2 {
    fun b(name: String, params: Bundle)
}
