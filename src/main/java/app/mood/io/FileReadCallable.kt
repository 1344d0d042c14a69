package app.mood.io

import java.io.File
import java.nio.charset.Charset
import java.util.concurrent.Callable

/**
 * Reads the file at [ReadMoodsJsonParams.filePath] as text in the default charset.
 */
class FileReadCallable(private val params: ReadMoodsJsonParams) : Callable<String> {
    override fun call(): String {
        val file = File(params.filePath)
        // The whole file is loaded into memory at once, and a missing or unreadable file makes
        // call() throw.
        return file.readText(Charset.defaultCharset())
    }
}
