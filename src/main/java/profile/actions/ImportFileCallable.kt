/*
 * Runs one of two blocking jobs chosen by id: id 0 copies a document picked through an Intent into
 * app-private storage and returns the copy's path, and any other id inserts a Reminder through the
 * repository's DAO and returns the DAO's result. owner and argument are cast separately in each
 * branch, so they must match id.
 */
package profile.actions

import android.content.Intent
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Callable
import org.threeten.bp.OffsetDateTime
import pl.elrono.daily.features.profile.Profile
import pl.elrono.daily.local.entities.Reminder
import repository.ReminderRepositoryImpl
import utils.TimeUtils
import utils.format.DateFormatter

class ImportFileCallable(val owner: Any, val argument: Any?, val id: Int): Callable<Any?> {
    override fun call(): Any? {
        when (id) {
            0 -> {
                // Copies the picked file into the app's "import" directory and returns its path
                val profile = owner as Profile
                val data = argument as Intent?
                val activity = profile.requireActivity()
                // requireActivity has already thrown if the fragment is detached, and a null
                // Intent or a missing data Uri returns null instead of a path.
                if (data == null) {
                    return null
                }
                val uri = data.data ?: return null
                val formatter = DateFormatter.create("yyyy-MM-dd-HH-mm-ss")
                val now = OffsetDateTime.from(TimeUtils.now())
                val importDir = File(activity.applicationContext.filesDir, "import")
                importDir.mkdirs()
                // The names only go down to seconds, so two imports in the same second share a
                // file, and FileOutputStream truncates the earlier copy.
                val outFile = File(importDir.path + "/${"import-" + formatter.format(now)}")
                FileOutputStream(outFile).use { output ->
                    activity.contentResolver.openInputStream(uri)?.use { input ->
                        input.copyTo(output)
                    }
                }
                return outFile.path
            }
            else -> {
                val repository = owner as ReminderRepositoryImpl
                val reminder = argument as Reminder
                return repository.remindersDao.insert(reminder)
            }
        }
    }
}
