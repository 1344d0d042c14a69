// Minified names of Crashlytics' native component types, joined to their stand-ins in stubs/
package e5

typealias a_2 = com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
typealias d = com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
