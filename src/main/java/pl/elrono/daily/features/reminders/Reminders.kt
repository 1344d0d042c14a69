/*
 * Shows a paged list of reminders and lets the user add, edit, toggle, retime and delete them, and
 * asks for notification permission. onStart subscribes to the paged use case and passes each list
 * state to ReminderStateObserver, with Empty standing in for an error. The adapter reports row
 * events back through the four listener interfaces this fragment implements. Edits, toggles and
 * time picks all end in updateReminder, which saves the reminder and then schedules work for it. A
 * time pick goes out through timePickerViewModel.arg with the row position as tag and comes back
 * on its result in onCreate.
 */
package pl.elrono.daily.features.reminders

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.format.DateFormat
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mapper.ActionHandler
import app.picker.time.TimePickerArg
import app.picker.time.lazyTimePickerViewModel
import app.reminder.ui.ReminderAdapter
import app.reminder.ui.ReminderDeletedAction
import app.reminder.ui.ReminderListState
import app.reminder.ui.ReminderListViewModel
import app.reminder.ui.ReminderPermissionResultHandler
import app.reminder.ui.ReminderStateObserver
import app.reminders.DeleteReminderParams
import app.reminders.GetPagedRemindersParams
import app.reminders.UpdateReminderParams
import com.google.android.material.snackbar.Snackbar
import extensions.observe
import fragments.BaseLayoutFragment
import io.reactivex.Completable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_reminders.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import pl.elrono.daily.R
import pl.elrono.daily.data.model.ReminderModel
import reminderlist.ReminderPositionTag

class Reminders :
    BaseLayoutFragment(R.layout.fragment_reminders),
    ReminderAdapter.ReminderDeleteListener,
    ReminderAdapter.ReminderEditListener,
    ReminderAdapter.ReminderChangeListener,
    ReminderAdapter.ReminderTimeListener {

    /**
     * Resolved through Koin's viewModel delegate; it holds the use cases the actions here call and
     * receives their errors through onError.
     */
    private val viewModel by viewModel<ReminderListViewModel>()

    private val timePickerViewModel by lazyTimePickerViewModel()

    /**
     * Created with the fragment rather than its view, so the same adapter outlives view
     * re-creation; each listener is this fragment, so row events arrive in onDelete, onEdit,
     * onChange and onTimeClick.
     */
    val reminderAdapter = ReminderAdapter().also {
        it.deleteListener = this@Reminders
        it.editListener = this@Reminders
        it.changeListener = this@Reminders
        it.timeListener = this@Reminders
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed in onCreate, once per fragment instance, so a result that comes back after
        // navigating to the picker and returning is handled a single time; results whose tag is
        // not a ReminderPositionTag are ignored.
        observe(timePickerViewModel.result) {
            val result = it ?: return@observe
            val arg = result.tag

            if (arg !is ReminderPositionTag) {
                return@observe
            }

            // today at the picked hour and minute, seconds reset
            val model = OffsetDateTime.now(ZoneId.systemDefault())
                .withHour(result.hour)
                .withMinute(result.minute)
                .withSecond(0)

            val reminderDateTime = model

            // The position was captured when the picker opened; if the list has shrunk since, for
            // example position 5 with 3 items, nothing is edited.
            val editedReminder = if (arg.position !in 0 until reminderAdapter.itemCount) {
                null
            } else {
                reminderAdapter.getItem(arg.position)
            }

            // Only the date is replaced, so updateReminder resends the reminder's other fields
            // unchanged.
            val reminderViewModel =
                editedReminder?.copy(
                    date = reminderDateTime
                )

            reminderViewModel?.let { updateReminder(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Inserts an empty reminder; nothing here adds it to the adapter, so the new row has to
        // arrive through the paged stream subscribed in onStart. Errors go to onError and the
        // chain then completes normally.
        if (id == R.id.action_add) {
            disposables += viewModel
                .createEmptyReminderUseCase
                .execute(Unit)
                .doOnError { viewModel.onError(it) }
                .onErrorComplete()
                .subscribe()

            return true
        }

        // Any other item is left to other handlers.
        return false
    }

    override fun onStart() {
        super.onStart()

        // Subscribed on each start with pages of 50; the emitted value is cast to a PagedList of
        // ReminderModel, and an error becomes ReminderListState.Empty so the observer never
        // receives an error.
        disposables += viewModel
            .getPagedRemindersUseCase
            .observe(
                GetPagedRemindersParams(50)
            )
            .map<ReminderListState> { ReminderListState.Loaded(it as PagedList<ReminderModel>) }
            .onErrorReturn { ReminderListState.Empty }
            .subscribeBy(onNext = ReminderStateObserver(this))
    }

    /**
     * The toolbar becomes the action bar before the options menu is enabled, so
     * onCreateOptionsMenu inflates into it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        setHasOptionsMenu(true)
        toolbar.setupWithNavController(findNavController())

        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        fragment_reminders_recycler_view.apply {
            adapter = reminderAdapter
            setLayoutManager(layoutManager)
            // Item animations are disabled for this list.
            this.itemAnimator = null
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    layoutManager.orientation
                )
            )
        }

        fragment_empty_state_text.text =
            getString(R.string.fragment_reminders_empty_state)

        // The launcher is registered here, before the fragment starts, but the request is only
        // launched on Android 13 and later; on older releases the snackbar, shown when a rationale
        // is due, is the only prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                ReminderPermissionResultHandler(view, this)
            )
            if (ContextCompat.checkSelfPermission(view.context, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
            ) {
                // After an earlier denial the snackbar points the user to settings instead of
                // asking again.
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    showPermissionSnackbar(view)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_reminders, menu)
    }

    override fun onTimeClick(position: Int, reminder: ReminderModel) {
        // time of day of the reminder's date
        val time = reminder.date.toLocalTime()
        // The row position goes along as the tag so the result handler in onCreate can find the
        // reminder again.
        timePickerViewModel.arg = TimePickerArg(
            time.hour,
            time.minute,
            DateFormat.is24HourFormat(requireContext()),
            ReminderPositionTag(position)
        )

        // Navigates only after arg is set, so the picker can read its starting values when it
        // opens.
        findNavController()
            .navigate(
                R.id.time_picker_nav_graph,
                null,
                null
            )
    }

    override fun onDelete(reminder: ReminderModel) {
        val reminderId = reminder.id

        // ReminderDeletedAction runs only when the delete completes. A failure goes to the view
        // model's onError, then completes the chain.
        disposables += viewModel
            .deleteReminderUseCase
            .perform(DeleteReminderParams(reminderId))
            .doOnComplete(ReminderDeletedAction(viewModel, reminderId))
            .doOnError { viewModel.onError(it) }
            .onErrorComplete()
            .subscribe()
    }

    /**
     * Shows an indefinite snackbar whose action opens the app's notification settings on O and
     * later, or the app's details page on earlier releases.
     */
    fun showPermissionSnackbar(view: View) {
        Snackbar.make(
            view,
            view.resources.getString(R.string.reminder_permission_denied),
            Snackbar.LENGTH_INDEFINITE
        ).setAction(view.resources.getString(R.string.reminder_permission_denied_action)) {
            try {
                val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent().apply {
                        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        putExtra(Settings.EXTRA_APP_PACKAGE, view.context.packageName)
                    }
                } else {
                    Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        addCategory(Intent.CATEGORY_DEFAULT)
                        data = Uri.parse("package:${view.context.packageName}")
                    }
                }
                view.context.startActivity(intent)
            } catch (e: Exception) {
            }
        }.show()
    }

    /**
     * Sends the reminder's fields, with days reduced to the order values of the selected days; for
     * example, selected days with orders 1 and 3 give [1, 3]. The model that comes back is passed
     * to scheduleWork. Errors reach onError and end the chain quietly, and completion is turned
     * into an Observable that finishes 300 ms later.
     */
    fun updateReminder(reminder: ReminderModel) {
        disposables += viewModel
            .updateReminderUseCase
            .execute(
                UpdateReminderParams(
                    id = reminder.id,
                    isEnabled = reminder.isEnabled,
                    title = reminder.title,
                    time = reminder.date,
                    days = reminder.days
                        .filter { it.isSelected }
                        .map { it.order }
                )
            )
            .flatMapCompletable { scheduleWork(it as ReminderModel) }
            .doOnError { viewModel.onError(it) }
            .onErrorComplete()
            .toObservable<Unit>()
            .delay(300, TimeUnit.MILLISECONDS)
            .subscribe()
    }

    // An enabled reminder's work is cancelled and enqueued again at its time; a disabled one's is cancelled.
    private fun scheduleWork(reminder: ReminderModel): Completable =
        if (reminder.isEnabled) ActionHandler(viewModel, 8).a(reminder) as Completable
        else Completable.fromAction(ReminderDeletedAction(viewModel, reminder.id))

    /**
     * Toggling saves through updateReminder, so the reminder's work is scheduled again as well.
     */
    override fun onChange(reminder: ReminderModel) {
        updateReminder(reminder)
    }

    /**
     * Edits take the same path as toggles and time picks.
     */
    override fun onEdit(reminder: ReminderModel) {
        updateReminder(reminder)
    }

    companion object {
        const val defaultState = 0
    }
}
