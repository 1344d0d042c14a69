// Stands in for Crashlytics' settings models (firebase-crashlytics, not served; real names unsure), under the minified names the code uses
package p5

/** The settings read from the JSON. */
class e_2(val expiresAtMillis: Long, val appData: a_2, val sessionData: c_2, val featuresData: b_2, val settingsVersion: Int, val cacheDuration: Int)

/** The app part. */
class a_2(val status: String, val url: String, val reportsUrl: String, val ndkReportsUrl: String, val updateRequired: Boolean)

/** The session part. */
class c_2(val maxCustomExceptionEvents: Int, val maxCompleteSessionsCount: Int)

/** The feature flags. */
class b_2(val collectReports: Boolean, val collectAnrs: Boolean)
