/*
 * Value types for a parsed report, plus the UTF-8 charset, exposed to Java as a static field.
 */
package app.report

import java.nio.charset.Charset

/** Report values read from JSON: an immutable list, a thread, a frame and a binary image. */
object Report {
    @JvmField
    val charset: Charset = Charsets.UTF_8
}

/**
 * Copies the items into a new ArrayList, so later changes to the source list never show through.
 */
class ReportList<T>(items: List<T>) : List<T> by ArrayList(items)

data class ReportFrame(val pc: Long, val symbol: String, val file: String?, val offset: Long, val importance: Int)

data class ReportThread(val name: String, val importance: Int, val frames: ReportList<*>, val extra: Any?)

data class BinaryImage(val baseAddress: Long, val size: Long, val name: String, val uuid: String?, val extra: Any?)
