package app.mood.io

import android.graphics.Bitmap
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Callable
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import pl.elrono.daily.features.dashboard.Dashboard

/**
 * Writes a shareable "Year in Dots" image to the app's files directory and
 * returns the created [File].
 */
class MoodExportCallable(
    private val bitmap: Bitmap,
    private val dashboard: Dashboard
) : Callable<File> {
    override fun call(): File {
        // 1. Compress the bitmap to a PNG byte array.
        val imageBytes = ByteArrayOutputStream().use { baos ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
            // PNG is lossless, so the quality value of 100 does not change the output.
            baos.toByteArray()
        }

        // 2. Build a timestamped file name from the current local date and time.
        val context = dashboard.requireContext()
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss")
        val dateString = format.format(OffsetDateTime.now(ZoneId.systemDefault()))
        
        // 3. Get a reference to the app's shareable directory and ensure it exists.
        val outputDirectory = File(context.filesDir, "shareable")
        if (!outputDirectory.exists()) {
            outputDirectory.mkdirs()
        }

        // 4. Write the compressed byte array to the file.
        val file = File(outputDirectory, "YearInDots-$dateString.png")
        // FileOutputStream truncates any existing file at this path before writing.
        val outputStream = BufferedOutputStream(FileOutputStream(file))
        outputStream.use { it.write(imageBytes) }

        return file
    }
}
