// Stands in for crashlytics' CrashlyticsReport (minified j5.a0_2) and FilesPayload.File's value class (j5.f_2)
package j5

abstract class a0_2 {
    abstract fun toJson(): String
}

data class f_2(val filename: String?, val contents: ByteArray?, val extra: Any?)
