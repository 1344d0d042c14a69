// Minified names of Crashlytics' analytics types, joined to their stand-ins in stubs/
package f5

typealias a_2 = com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
