// Minified names of Crashlytics' common types, joined to their stand-ins in stubs/
package b0

typealias b_2 = com.google.firebase.crashlytics.internal.common.CurrentTimeProvider
