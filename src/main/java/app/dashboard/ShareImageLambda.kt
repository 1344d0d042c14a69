/*
 * Shares a File as a PNG through an ACTION_SEND intent, exposing it as a FileProvider content uri
 * instead of a file path. Any exception on the way is caught and shown as the generic error
 * Snackbar, such as getUriForFile rejecting a file outside the provider's paths or no app
 * receiving the intent.
 */
package app.dashboard

import android.content.Intent
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.google.android.material.snackbar.Snackbar
import java.io.File
import pl.elrono.daily.R
import pl.elrono.daily.features.dashboard.Dashboard

class ShareImageLambda(private val dashboard: Dashboard) : (File) -> Unit {
    override fun invoke(file: File) {
        try {
            with(dashboard.requireActivity()) {
                // Must match the FileProvider authority declared in the manifest and is built from
                // the runtime package name.
                val authority = applicationContext.packageName + ".core.provider"

                val uri = FileProvider.getUriForFile(this, authority, file)

                // setStream keeps only this uri (none when it is null). The read grant lets the
                // receiving app open the image.
                ShareCompat.IntentBuilder(this)
                    .setStream(uri)
                    .intent
                    .setAction(Intent.ACTION_SEND)
                    .setDataAndType(uri, "image/png")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .let { startActivity(it) }
            }
        } catch (e: Exception) {
            // Without a view the failure is dropped silently.
            val view = dashboard.view
            if (view != null) {
                val errorMessage = view.resources.getString(R.string.error_generic_message)
                Snackbar.make(view, errorMessage, Snackbar.LENGTH_LONG).show()
            }
        }
    }
}
