// Stands in for crashlytics' CrashlyticsReportWithSessionId (minified h5.x_2): getSessionId = c, getReportFile = b
package h5

import java.io.File

class x_2(private val sessionId: String, private val reportFile: File) {
    fun c(): String = sessionId

    fun b(): File = reportFile
}
