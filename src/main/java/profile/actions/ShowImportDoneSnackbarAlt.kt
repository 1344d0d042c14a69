/*
 * No-argument callback that shows the import-done message in a long snackbar, skipped when Profile
 * has no view at that moment.
 */
package profile.actions

import com.google.android.material.snackbar.Snackbar
import pl.elrono.daily.R
import pl.elrono.daily.features.profile.Profile

class ShowImportDoneSnackbarAlt(val profile: Profile) : Function0<Unit> {
    override fun invoke() {
        profile.view?.let { view ->
            Snackbar.make(view, view.resources.getString(R.string.profile_importing_done), Snackbar.LENGTH_LONG).show()
        }
    }
}
