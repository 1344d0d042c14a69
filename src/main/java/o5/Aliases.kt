// Minified names of Crashlytics' settings types, joined to their stand-ins in stubs/
package o5

typealias d = com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform
