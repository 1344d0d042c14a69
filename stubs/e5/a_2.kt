// Stands in for firebase-crashlytics' CrashlyticsNativeComponent (minified e5.a_2, not in the build): a type only,
// no member is called
package e5

interface a_2
