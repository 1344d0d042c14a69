/*
 * Shows a long generic error snackbar on Profile's view. The message doesn't use the Throwable,
 * and a null view shows nothing.
 */
package profile.actions

import com.google.android.material.snackbar.Snackbar
import pl.elrono.daily.R
import pl.elrono.daily.features.profile.Profile

class ShowErrorSnackbar(val profile: Profile) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        profile.view?.let { view ->
            Snackbar.make(view, view.resources.getString(R.string.error_generic_message), Snackbar.LENGTH_LONG).show()
        }
    }
}
