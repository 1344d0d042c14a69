// Stands in for com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger (firebase-crashlytics, not served)
package com.google.firebase.crashlytics.internal.analytics

import android.os.Bundle

interface AnalyticsEventLogger {
    fun logEvent(name: String, params: Bundle)
}
