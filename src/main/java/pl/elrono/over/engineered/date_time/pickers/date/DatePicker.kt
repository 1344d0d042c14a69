/*
 * Shows a platform date dialog as a DialogFragment and reports through DatePickerViewModel.
 * Attaching publishes DateCleared, picking a date publishes DateChosen and a DatePickerResult, and
 * detaching publishes DateDismissed. Every message carries the tag from the view model's arg, or
 * DateTagUnset when no arg is set. The dialog opens on the arg's date, or on today when there is
 * none.
 */
package pl.elrono.over.engineered.date_time.pickers.date

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import app.picker.date.DatePickerArg
import app.picker.date.DatePickerEvent
import app.picker.date.DatePickerResult
import app.picker.date.DatePickerTag
import app.picker.date.DatePickerViewModel
import app.picker.date.DatePickerViewModelLazy

import java.util.Calendar
import java.util.TimeZone

public class DatePicker : DialogFragment() {
    private fun V() = requireContext()
    private val viewModel: DatePickerViewModel by lazy(DatePickerViewModelLazy(this))
    /**
     * The let runs whenever dialog is non-null, even when isShowing is false. Without an arg, the
     * tag falls back to DateTagUnset.
     */
    private val dateSetListener: DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        // Only publishes while the dialog exists.
        dialog?.isShowing?.let {
            // The events value is set before the result value, and the month stays zero-based as
            // the dialog delivers it.
            viewModel.events.setValue(DatePickerEvent.DateChosen(year, month, dayOfMonth).apply { tag = viewModel.arg?.tag ?:
            DatePickerTag.DateTagUnset })
            viewModel.result.setValue(DatePickerResult(year, month, dayOfMonth).apply { tag = viewModel.arg?.tag ?:
            DatePickerTag.DateTagUnset })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.events.setValue(DatePickerEvent.DateCleared.apply { tag = viewModel.arg?.tag ?: DatePickerTag.DateTagUnset })
    }

    override fun onDetach() {
        // Sent before super.onDetach, while the fragment is still attached to its host.
        viewModel.events.setValue(DatePickerEvent.DateDismissed.apply { tag = viewModel.arg?.tag ?: DatePickerTag.DateTagUnset })
        super.onDetach()
    }

    override fun onCreateDialog(savedInstance: Bundle?): Dialog {
        val cal = Calendar.getInstance(TimeZone.getDefault())
        cal.timeInMillis = System.currentTimeMillis()
        // With no arg the dialog starts on today in the default zone. Calendar.MONTH is
        // zero-based, so 5 March gives month 2, which is the form DatePickerDialog expects.
        val args = viewModel.arg ?: DatePickerArg(
            year = cal.get(Calendar.YEAR),
            month = cal.get(Calendar.MONTH),
            dayOfMonth = cal.get(Calendar.DAY_OF_MONTH),
            tag = DatePickerTag.DateTagUnset
        )

        return DatePickerDialog(V(), dateSetListener, args.year, args.month, args.dayOfMonth)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
