// Stands in for firebase-crashlytics' CrashlyticsReport (minified j5.a0_2; its JSON, which n5.a_2's transform
// returns) and the report-file value (j5.f_2) that ValueConverter.c builds; not in the build. Not reachable: no
// report exists and ValueConverter is never handed over as a JSON parser.
package j5

abstract class a0_2 {
    abstract fun toJson(): String
}

class f_2(filename: String?, contents: ByteArray?, extra: Any?)
