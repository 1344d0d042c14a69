// Stands in for firebase-crashlytics' DataTransportCrashlyticsReportSender (minified n5.a_2, not in the build): its
// report transform (b, h = the report as JSON), which ValueConverter's kind 4 calls. Not reachable: that kind is
// never used.
package n5

object a_2 {
    class Transform {
        fun h(report: j5.a0_2): String = report.toJson()
    }

    @JvmField
    val b = Transform()
}
