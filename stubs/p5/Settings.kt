// Stands in for firebase-crashlytics' settings values (minified p5.*, real names unsure; not in the build) that
// ViewModelFactory.f builds from the settings JSON. Nothing reads them back, and f is not reachable.
package p5

/** The settings. */
class e_2(expiresAtMillis: Long, appData: a_2, sessionData: c_2, featuresData: b_2, settingsVersion: Int, cacheDuration: Int)

/** The app part. */
class a_2(status: String, url: String, reportsUrl: String, ndkReportsUrl: String, updateRequired: Boolean)

/** The session part. */
class c_2(maxCustomExceptionEvents: Int, maxCompleteSessionsCount: Int)

/** The feature flags. */
class b_2(collectReports: Boolean, collectAnrs: Boolean)
