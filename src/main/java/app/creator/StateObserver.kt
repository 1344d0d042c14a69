/*
 * Rx consumer that handles events for one of two fragments, chosen by the id given at
 * construction. With DEFAULT_VALUE it reads items as SaveEvent for a MoodEntryCreator, showing an
 * error snackbar or navigating up. With any other id it reads items as ImportState for a Profile:
 * idle and failure show snackbars, and a loaded state writes its csv text to a timestamped file
 * under the app's files directory, then shares it through a FileProvider send intent. The export
 * step ends by re-enabling the export item, whether it succeeded or not.
 */
package app.creator

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.snackbar.Snackbar
import fragments.BaseLayoutFragment
import io.reactivex.functions.Consumer
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.util.Locale
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import pl.elrono.daily.R
import pl.elrono.daily.features.creator.MoodEntryCreator
import pl.elrono.daily.features.profile.Profile
import profile.actions.ImportState

class StateObserver(
  private val obj: BaseLayoutFragment,
  private val id: Int
): Consumer<Any?> {
  override fun accept(t: Any?) {
    // The id decides the cast of both the fragment and the item, so a mismatched pair throws
    // ClassCastException.
    when (id) {
      DEFAULT_VALUE -> {
        val it = t as SaveEvent
        obj as MoodEntryCreator
        when (it) {
          // A completed save needs no UI here.
          SaveEvent.Saved -> {
          }
          SaveEvent.ShowError -> {
            val view = obj.view
            if (view != null) {
              Snackbar.make(view,
                  view.resources.getString(R.string.error_generic_message),
                  Snackbar.LENGTH_LONG)
                  .show()
            }
          }
          SaveEvent.NavigateUp -> {
            androidx.navigation.fragment.NavHostFragment.findNavController(obj)
                .navigateUp()
          }
        }
      }
      else -> {
        obj as Profile
        when (val it = t as ImportState) {
          ImportState.Idle -> {
            // Without a view, for example after the fragment's view is destroyed, the message is
            // skipped.
            val view = obj.view ?: return
            Snackbar.make(view,
                view.resources.getString(R.string.profile_exporting_entries_started),
                Snackbar.LENGTH_LONG)
                .show()
          }
          is ImportState.Failed -> {
            val view = obj.view ?: return
            Snackbar.make(view, view.resources.getString(R.string.error_generic_message),
                Snackbar.LENGTH_LONG)
                .show()
          }
          is ImportState.Loaded -> {
            try {
              val moodEntriesData = it.csv
              // The base name is the app name with spaces turned to underscores and lowercased in
              // the default locale, e.g. "My App" becomes "my_app".
              val rawName = obj.getString(R.string.app_name)
                  .replace(" ", "_")
              val fileName = "${rawName.toLowerCase(Locale.getDefault())}"
              // Bytes are encoded in the platform default charset.
              val fileData = moodEntriesData.toByteArray(Charset.defaultCharset())
              val context = obj.requireContext()
              // A timestamp to the second keeps repeated exports apart; two exports in the same
              // second write the same file.
              val formatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss")
              val time = OffsetDateTime.now(ZoneId.systemDefault())
              val storage = File(context.filesDir, "export")
              // The mkdirs result is not checked; if the folder cannot be made, opening the stream
              // throws and the catch below reports it.
              storage.mkdirs()
              val exportFile = File(storage, "$fileName-${formatter.format(time)}.json")
              val fileStream = BufferedOutputStream(FileOutputStream(exportFile))
              // use closes the stream even when write throws.
              fileStream.use { it.write(fileData) }

              val activity = obj.requireActivity()
              // The authority must match a FileProvider entry whose paths include the export
              // folder, or getUriForFile throws IllegalArgumentException.
              val uri = androidx.core.content.FileProvider.getUriForFile(activity,
                  "${activity.applicationContext.packageName}.core.provider",
                  exportFile)
              Intent().apply {
                action = Intent.ACTION_SEND
                // The calling package goes under both the androidx and the older support key
                // names, so receivers that read either one find it.
                putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", activity.packageName)
                putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE",
                    activity.packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
              }.let { intent ->
                var activityContext: Context? = activity
                var callingActivity: Activity? = null

                while (activityContext is ContextWrapper) {
                  if (activityContext is Activity) {
                    callingActivity = activityContext
                    break
                  }
                  activityContext = activityContext.baseContext
                }
                if (callingActivity != null) {
                  val componentName = callingActivity.componentName
                  intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName)
                  intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY",
                      componentName)
                }

                val uris = uri?.let {
                  arrayListOf(it)
                }

                if (uris != null && uris.size > 1) {
                  intent.action = Intent.ACTION_SEND_MULTIPLE
                  intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                  migrateExtraStreamToClipData(intent, uris)
                } else {
                  intent.action = Intent.ACTION_SEND
                  // A single uri goes into EXTRA_STREAM and ClipData, and the helper also adds the
                  // read grant.
                  if (uris != null && !uris.isEmpty()) {
                    intent.putExtra(Intent.EXTRA_STREAM, uris[0])
                    migrateExtraStreamToClipData(intent, uris)
                  } else {
                    // With no uri, the stream extras, the ClipData and the read grant are all
                    // cleared.
                    intent.removeExtra(Intent.EXTRA_STREAM)
                    intent.clipData = null
                    intent.flags = intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
                  }
                }
                // The action is reset to ACTION_SEND, and the data and type become the file uri
                // and JSON; the read grant lets the receiving app open the file.
                activity.startActivity(
                    intent.setAction(Intent.ACTION_SEND)
                        .setDataAndType(uri, "application/json")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                )
                // Shown once startActivity returns, without waiting on the receiving app.
                obj.view?.let { view ->
                  Snackbar.make(view,
                      view.resources.getString(R.string.profile_exporting_done),
                      Snackbar.LENGTH_LONG)
                      .show()
                }
              }
            } catch (exception: Exception) {
              // Any exception from writing, the uri lookup or startActivity, such as no app
              // handling the send, ends here with the generic error.
              obj.view?.let { view ->
                Snackbar.make(view, view.resources.getString(R.string.error_generic_message),
                    Snackbar.LENGTH_LONG)
                    .show()
              }
            } finally {
              // Restore the item view.
              obj
              .requireView()
              .findViewById<View>(R.id.profile_export_data_item)
              .let(obj::enableView)
            }
          }
        }
      }
    }
  }

  companion object {
    /**
     * Selects the mood entry creator branch; every other id selects the profile export branch.
     */
    const val DEFAULT_VALUE = 0
  }
}

// ShareCompat's migrateExtraStreamToClipData (package-private in androidx.core): the streams go into the
// intent's ClipData too, readable by the receiving app
private fun migrateExtraStreamToClipData(intent: Intent, streams: ArrayList<Uri>) {
  // ClipData takes the intent's current type as its MIME type and the first stream as its first
  // item, so streams must hold at least one uri.
  val clipData = ClipData(null, arrayOf(intent.type), ClipData.Item(streams[0]))
  for (i in 1 until streams.size) clipData.addItem(ClipData.Item(streams[i]))
  intent.clipData = clipData
  // The read grant covers the ClipData uris, so the receiver can open every stream.
  intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
}
