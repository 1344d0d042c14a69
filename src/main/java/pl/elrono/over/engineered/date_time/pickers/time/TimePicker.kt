/*
 * Shows a platform time dialog as a DialogFragment and reports through TimePickerViewModel.
 * Attaching publishes TimeCleared, picking a time publishes TimeChosen and a TimePickerResult, and
 * detaching publishes TimeDismissed. Each message is tagged with the arg's tag, or TimeTagUnset
 * when no arg exists. The dialog opens at the arg's time, or at the current time when there is
 * none.
 */
package pl.elrono.over.engineered.date_time.pickers.time

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat

import androidx.fragment.app.DialogFragment

import app.picker.time.TimePickerArg
import app.picker.time.TimePickerEvent
import app.picker.time.TimePickerResult
import app.picker.time.TimePickerTag
import app.picker.time.TimePickerViewModel
import app.picker.time.TimePickerViewModelLazy

import java.util.Calendar
import java.util.TimeZone

public class TimePicker : DialogFragment() {
    private fun V() = requireContext()
    private val viewModel: TimePickerViewModel by lazy(TimePickerViewModelLazy(this))
    private val timeSetListener: TimePickerDialog.OnTimeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay,
        minute ->
        // Only publishes while the dialog exists.
        dialog?.isShowing?.let {
            // The arg's flag wins. Without an arg this falls back to the device setting, the same
            // value onCreateDialog gave the dialog.
            val is24Hour = viewModel.arg?.is24Hour ?: DateFormat.is24HourFormat(V())
            viewModel.events.setValue(TimePickerEvent.TimeChosen(hourOfDay, minute, is24Hour).apply { tag = viewModel.arg?.tag ?:
            TimePickerTag.TimeTagUnset })
            viewModel.result.setValue(TimePickerResult(hourOfDay, minute, is24Hour).apply { tag = viewModel.arg?.tag ?:
            TimePickerTag.TimeTagUnset })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.events.setValue(TimePickerEvent.TimeCleared.apply { tag = viewModel.arg?.tag ?: TimePickerTag.TimeTagUnset })
    }

    override fun onDetach() {
        // Published before super.onDetach so the fragment is still attached when observers are
        // told.
        viewModel.events.setValue(TimePickerEvent.TimeDismissed.apply { tag = viewModel.arg?.tag ?: TimePickerTag.TimeTagUnset })
        super.onDetach()
    }

    override fun onCreateDialog(savedInstance: Bundle?): Dialog {
        val cal = Calendar.getInstance(TimeZone.getDefault())
        cal.timeInMillis = System.currentTimeMillis()
        // With no arg the dialog starts at the current local time, so 3:07 pm gives hourOfDay 15
        // and minute 7.
        val args = viewModel.arg ?: TimePickerArg(
            hourOfDay = cal.get(Calendar.HOUR_OF_DAY),
            minute = cal.get(Calendar.MINUTE),
            is24Hour = DateFormat.is24HourFormat(V())
        )

        return TimePickerDialog(V(), timeSetListener, args.hourOfDay, args.minute, args.is24Hour)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
