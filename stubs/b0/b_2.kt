// Stands in for crashlytics' CurrentTimeProvider (minified b0.b_2): no member is called
package b0

interface b_2
