/*
 * Shows the generic error message in a long Snackbar for any Throwable and ignores the throwable's
 * content; nothing shows while dashboard.view is null.
 */
package app.dashboard

import com.google.android.material.snackbar.Snackbar
import pl.elrono.daily.R
import pl.elrono.daily.features.dashboard.Dashboard

class ErrorSnackbarLambda(private val dashboard: Dashboard) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        val view = dashboard.view
        if (view != null) {
            val errorMessage = view.resources.getString(R.string.error_generic_message)
            Snackbar.make(view, errorMessage, Snackbar.LENGTH_LONG).show()
        }

    }
}
