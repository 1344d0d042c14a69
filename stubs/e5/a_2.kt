// Stands in for crashlytics' CrashlyticsNativeComponent (minified e5.a_2): no member is called
package e5

interface a_2
