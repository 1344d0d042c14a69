/*
 * Shows a long generic error snackbar on the creator's view, ignoring the throwable's content;
 * with no view, nothing is shown.
 */
package app.creator

import com.google.android.material.snackbar.Snackbar
import pl.elrono.daily.R
import pl.elrono.daily.features.creator.MoodEntryCreator

class ShowErrorSnackbar(private val creator: MoodEntryCreator): (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    creator.view
        ?.let {
          Snackbar.make(
              it,
              it.resources.getString(R.string.error_generic_message),
              Snackbar.LENGTH_LONG
          )
        }
        ?.show()
  }
}
