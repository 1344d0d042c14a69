// Stands in for crashlytics' DataTransportCrashlyticsReportSender (minified n5.a_2): its report transform (b, reportToJson = h)
package n5

class a_2 {
    class Transform {
        fun h(report: j5.a0_2): String = report.toJson()
    }

    companion object {
        @JvmField
        val b = Transform()
    }
}
