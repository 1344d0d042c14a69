// Stands in for crashlytics' AnalyticsDeferredProxy-style holder (minified d5.a_2) of the current event logger (b)
package d5

class a_2(@JvmField var b: f5.a_2)
