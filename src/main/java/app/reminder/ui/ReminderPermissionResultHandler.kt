/*
 * Holds two untyped references that are interpreted according to which interface gets called. As
 * an RxJava Function, it treats them as a ReminderRepositoryImpl and an UpdateReminder and fetches
 * that reminder. As an activity-result callback for a permission request, it treats them as a View
 * and a Reminders fragment and reacts to the grant or denial.
 */
package app.reminder.ui

import android.view.View
import com.google.android.material.snackbar.Snackbar
import io.reactivex.functions.Function
import pl.elrono.daily.R
import pl.elrono.daily.data.model.UpdateReminder
import pl.elrono.daily.features.reminders.Reminders
import repository.ReminderRepositoryImpl

class ReminderPermissionResultHandler(val view: Any?, val fragment: Any?) :
    androidx.activity.result.ActivityResultCallback<Boolean>, Function<Any?, Any?> {

    /**
     * The incoming value is ignored; the lookup uses only the id and userId of the stored
     * UpdateReminder. A mismatched construction fails here with ClassCastException.
     */
    override fun apply(value: Any): Any? {
        val repository = this.view as ReminderRepositoryImpl
        val reminder = this.fragment as UpdateReminder
        return repository.getReminder(reminder.id, reminder.userId)
    }

    override fun onActivityResult(result: Boolean) {
        val view = this.view as View
        val fragment = this.fragment as Reminders
        val isGranted = result as Boolean
        // On a grant, a long snackbar confirms it on the view. On a denial, the fragment shows its
        // own snackbar.
        if (isGranted) {
            val message = view.resources.getString(R.string.reminder_permission_granted)
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
        } else {
            fragment.showPermissionSnackbar(view)
        }
    }
}
