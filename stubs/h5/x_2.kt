// Stands in for firebase-crashlytics' CrashlyticsReportWithSessionId (minified h5.x_2, not in the build): the session
// id (c) and report file (b) that app.functions.ArgMappingFunction.e reads. Not reachable: nothing constructs one.
package h5

import java.io.File

interface x_2 {
    fun c(): String

    fun b(): File
}
