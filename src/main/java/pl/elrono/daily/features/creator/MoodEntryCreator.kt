/*
 * A screen for creating or editing one mood entry. onViewCreated wires the toolbar, mood slider,
 * activity grid, pickers and selection tracker, and stores the entry id from the navigation
 * arguments in the view model. Each onStart loads the activity list together with the stored mood,
 * or an empty placeholder, and passes Loading, then Loaded or Error, to ScreenStateConsumer. Save
 * reads the fields through findCachedView, maps the slider position to a level and creates the
 * entry, deleting the old one first when editing. onStop disposes running subscriptions and resets
 * picker results.
 */
package pl.elrono.daily.features.creator

import android.os.Bundle
import android.text.format.DateFormat
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.SeekBar
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StableIdKeyProvider
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.creator.ActivitiesState
import app.creator.DateSelectedLambda
import app.creator.EmotionChangedLambda
import app.creator.MoodEntryActivitiesAdapter
import app.creator.MoodEntryCreatorArgs
import app.creator.MoodEntryViewModel
import app.creator.SaveEvent
import app.creator.StateObserver
import app.creator.TimeSelectedLambda
import app.dashboard.ScreenStateConsumer
import app.lifecycle.observe
import app.lifecycle.observeNullable
import app.picker.date.lazyDatePickerViewModel
import app.picker.time.lazyTimePickerViewModel
import app.ui.widget.SeekBarChangeAdapter
import app.ui.widget.SpacingItemDecoration
import app.usecase.createmood.CreateMoodParams
import app.usecase.getmood.GetMoodParams
import app.util.hideKeyboard
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import fragments.BaseLayoutFragment
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import mood.MoodType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import pl.elrono.daily.R
import pl.elrono.daily.data.model.ActivityModel
import pl.elrono.daily.data.model.MoodDetailsModel
import pl.elrono.daily.data.model.MoodLevelModel
import pl.elrono.over.engineered.date_time.pickers.date.DatePicker
import profile.actions.NavigationClickListener

class MoodEntryCreator : BaseLayoutFragment(R.layout.fragment_mood_entry_creator) {

    // Views looked up by id, kept until the view is destroyed
    private val viewCache2: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Built in onViewCreated and shared with activitiesAdapter; its selection is written to and
     * read back from the saved instance state.
     */
    var selectionTracker: SelectionTracker<Long>? = null

    /**
     * Koin supplies this view model and keeps it for the fragment's lifetime, so moodId,
     * currentDate and currentTime outlive view recreation.
     */
    val moodViewModel: MoodEntryViewModel by viewModel()
    private val datePickerViewModelLazy = lazyDatePickerViewModel()
    private val timePickerViewModelLazy = lazyTimePickerViewModel()
    /**
     * Zero-padded month and day after a four-digit year; used for the date field's text.
     */
    val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    /**
     * Lazy because requireContext only works once the fragment is attached. It follows the
     * device's 24-hour setting, so a quarter past two in the afternoon shows as 14:15 or 02:15 PM.
     */
    val timeFormatLazy = lazy {
        if (DateFormat.is24HourFormat(requireContext())) {
            DateTimeFormatter.ofPattern("HH:mm")
        } else {
            DateTimeFormatter.ofPattern("hh:mm a")
        }
    }
    private val navArgsLazy by navArgs<MoodEntryCreatorArgs>()
    val activitiesAdapter: MoodEntryActivitiesAdapter by inject()
    /**
     * Slider positions index this array in declaration order, which is why the slider's max is set
     * to size - 1 in onViewCreated.
     */
    val moodLevels = MoodType.values()

    /**
     * Clearing the cache stops views of the destroyed hierarchy from being returned after the view
     * is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache2.clear()
    }

    /**
     * Returns true for handled items and false otherwise, so other menu handlers still get unknown
     * ids.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_save -> {
            requireActivity().hideKeyboard()

            val title = (findCachedView(R.id.component_mood_entry_creator_activity_title_edit_text) as TextInputEditText)
                .text.toString()
            val note = (findCachedView(R.id.component_mood_entry_creator_activity_note_edit_text) as TextInputEditText)
                .text.toString()
            val seekBar = findCachedView(R.id.component_mood_entry_creator_emotion_level_seek_bar) as AppCompatSeekBar
            // Slider position picks a MoodType by array index, and the when maps it to the
            // MoodLevelModel of the same name; the when needs no else branch because it covers
            // every constant.
            val level = when (moodLevels[seekBar.progress]) {
                MoodType.VERY_DISSATISFIED -> MoodLevelModel.VERY_DISSATISFIED
                MoodType.BAD -> MoodLevelModel.BAD
                MoodType.DISSATISFIED -> MoodLevelModel.DISSATISFIED
                MoodType.NEUTRAL -> MoodLevelModel.NEUTRAL
                MoodType.SATISFIED -> MoodLevelModel.SATISFIED
                MoodType.HAPPY -> MoodLevelModel.HAPPY
                MoodType.VERY_SATISFIED -> MoodLevelModel.VERY_SATISFIED
            }

            // Activities currently selected in the list
            val activities = activitiesAdapter.selectionTracker?.selection?.toList()
                ?.mapNotNull { activitiesAdapter.activities[it.toInt()] }
                ?: emptyList()

            val date = moodViewModel.currentDate.value
            val time = moodViewModel.currentTime.value
            // If the date or time has not been set yet, no use case runs and a single ShowError is
            // emitted instead.
            val createState = if (date != null && time != null) {
                val params = CreateMoodParams(title.trim(), note.trim(), level, date, time, activities)
                // -1 marks a new entry; any other id, set from the navigation arguments, means an
                // existing one is being edited.
                val moodId = moodViewModel.moodId
                // An edited mood is replaced: the old entry is deleted before the new one is created
                val completable = if (moodId != -1) {
                    moodViewModel.deleteMoodsUseCase.execute(listOf(moodId))
                        .andThen(moodViewModel.createMoodUseCase.execute(params))
                } else {
                    moodViewModel.createMoodUseCase.execute(params)
                }
                // Completion carries no value, so toSingle gives it one that map can turn into
                // NavigateUp. onErrorReturn turns any failure into ShowError.
                completable
                    .toSingle { Unit }
                    .toObservable()
                    .map<SaveEvent> { SaveEvent.NavigateUp }
                    .onErrorReturn { SaveEvent.ShowError }
            } else {
                Observable.just<SaveEvent>(SaveEvent.ShowError)
            }

            // NavigateUp leaves the screen; ShowError shows the error and keeps the user here.
            disposables += createState.subscribe { state ->
                StateObserver(this, StateObserver.DEFAULT_VALUE).accept(state)
            }

            // This subscription sits in disposables, which onStop clears, so a save still running
            // when the screen stops is disposed.
            true
        }

        R.id.action_delete -> {
            requireActivity().hideKeyboard()

            // Deletes the entry being shown. A failure shows its message in a snackbar, empty if
            // it has none; success leaves the screen.
            disposables += moodViewModel.deleteMoodsUseCase.execute(listOf(moodViewModel.moodId))
                .subscribeBy(
                    onError = {
                        Snackbar.make(requireView(), it.localizedMessage.orEmpty(), Snackbar.LENGTH_SHORT).show()
                    },
                    onComplete = { findNavController().navigateUp() }
                )

            true
        }

        else -> false
    }

    /**
     * Only the selection tracker's state is written to the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        selectionTracker?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, so the data is reloaded each time the screen comes back.
        val moodId = navArgsLazy.moodEntryId
        // Shown when no mood with this id exists yet
        val emptyMood = MoodDetailsModel(-1, "", "", MoodLevelModel.NEUTRAL, OffsetDateTime.now(), emptyList())
        val activities = moodViewModel.getActivitiesUseCase.execute(Unit).toFlowable()
        // If the lookup finds no mood, it completes empty and the placeholder is used instead.
        val mood = moodViewModel.getMoodUseCase.execute(GetMoodParams(moodId))
            .switchIfEmpty(Single.just(emptyMood))
            .toFlowable()

        // combineLatest emits only after both sources have emitted; with one value each, it gives
        // a single Loaded pair. startWith puts Loading first, and any error from either source
        // becomes Error and ends the stream.
        disposables += Flowable.combineLatest(
            activities,
            mood,
            BiFunction<List<ActivityModel>, MoodDetailsModel, Pair<List<ActivityModel>, MoodDetailsModel>> { activityList, details ->
                activityList to details
            }
        )
            .map<ActivitiesState> { (activityList, details) -> ActivitiesState.Loaded(activityList, details) }
            .onErrorReturn { ActivitiesState.Error(it) }
            .startWith(ActivitiesState.Loading)
            .subscribe { state ->
                ScreenStateConsumer(this, 2).accept(state)
            }
    }

    override fun onStop() {
        super.onStop()

        disposables.clear()
        // Picker results are reset so a pick left over from this visit is not delivered again when
        // the screen restarts.
        timePickerViewModelLazy.value.result.value = null
        datePickerViewModelLazy.value.result.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as AppCompatActivity).setSupportActionBar(findCachedView(R.id.toolbar) as Toolbar)
        setHasOptionsMenu(true)
        (findCachedView(R.id.toolbar) as Toolbar).setupWithNavController(findNavController())

        (findCachedView(R.id.component_mood_entry_creator_emotion_animated_avatar) as AppCompatImageView)
            .setImageResource(MoodType.NEUTRAL.iconRes)
        (findCachedView(R.id.component_mood_entry_creator_emotion_level_seek_bar) as AppCompatSeekBar).max = moodLevels.size - 1
        (findCachedView(R.id.component_mood_entry_creator_emotion_level_seek_bar) as AppCompatSeekBar).progress = moodLevels.size / 2
        val seekBar: SeekBar = findCachedView(R.id.component_mood_entry_creator_emotion_level_seek_bar) as AppCompatSeekBar
        // Only progress changes are handled; the two touch callbacks are left null.
        seekBar.setOnSeekBarChangeListener(
            SeekBarChangeAdapter(
                EmotionChangedLambda(this),
                null,
                null
            )
        )

        // Activities are laid out in two columns.
        val lm = GridLayoutManager(requireContext(), 2)
        (findCachedView(R.id.component_mood_entry_creator_activities_recycler_view) as RecyclerView).adapter = activitiesAdapter
        (findCachedView(R.id.component_mood_entry_creator_activities_recycler_view) as RecyclerView).layoutManager = lm
        (findCachedView(R.id.component_mood_entry_creator_activities_recycler_view) as RecyclerView)
            .addItemDecoration(SpacingItemDecoration(requireContext(), R.dimen.item_offset))

        // The pickers' view models are shared with the filters and the reminders: a pick or an arg
        // left there by them is not taken for this screen's.
        datePickerViewModelLazy.value.result.value = null
        datePickerViewModelLazy.value.arg = null
        timePickerViewModelLazy.value.result.value = null
        timePickerViewModelLazy.value.arg = null
        observeNullable(datePickerViewModelLazy.value.result, DateSelectedLambda(this))

        observeNullable(timePickerViewModelLazy.value.result, TimeSelectedLambda(this))

        (findCachedView(R.id.component_mood_entry_creator_date_edit_text) as TextInputEditText).setOnClickListener {
            // If a DatePicker is already showing under its tag, a second tap returns without
            // opening another.
            childFragmentManager
                .findFragmentByTag(DatePicker::class.java.simpleName)
                ?.let { return@setOnClickListener }
            DatePicker().show(childFragmentManager, DatePicker::class.java.simpleName)
        }
        (findCachedView(R.id.component_mood_entry_creator_time_edit_text) as TextInputEditText).setOnClickListener(NavigationClickListener(this, 2))

        // The date field is redrawn each time currentDate changes, whether from a pick or from a
        // loaded entry.
        observe(moodViewModel.currentDate) { date ->
            (findCachedView(R.id.component_mood_entry_creator_date_edit_text) as TextInputEditText)
                .setText(dateFormat.format(date))
        }

        observe(moodViewModel.currentTime) { time ->
            (findCachedView(R.id.component_mood_entry_creator_time_edit_text) as TextInputEditText)
                .setText(timeFormatLazy.value.format(time))
        }

        // The tracker saves and restores its selection under this id, so it must be the same
        // string each time the view is created.
        val selectionId = MoodEntryActivitiesAdapter::class.java.simpleName + "-election-id"
        val recyclerView = findCachedView(R.id.component_mood_entry_creator_activities_recycler_view) as RecyclerView
        // StableIdKeyProvider needs the adapter to report stable ids; those Long ids are the keys
        // that save later converts to Int.
        selectionTracker = SelectionTracker.Builder(
            selectionId,
            recyclerView,
            StableIdKeyProvider(recyclerView),
            MoodEntryActivitiesAdapter.ActivityItemLookup(recyclerView),
            StorageStrategy.createLongStorage()
        )
            .withSelectionPredicate(SelectionPredicates.createSelectAnything())
            .build()
        // Save reads the selection through the adapter, so the adapter must get this tracker
        // before the user can save.
        activitiesAdapter.selectionTracker = selectionTracker
        // Set here, before any save or delete can run, so those actions know whether an existing
        // entry is being edited.
        moodViewModel.moodId = navArgsLazy.moodEntryId
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // onViewCreated runs before this, so the tracker already exists when the selection is
        // restored.
        selectionTracker?.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Returns the cached view for the id, or looks it up in the fragment's view and caches it. It
     * returns null, without caching, when there is no view yet or no match.
     */
    fun findCachedView(@IdRes resId: Int): View? {
        var cachedView = viewCache2[resId]
        if (cachedView == null) {
            cachedView = view?.findViewById(resId) ?: return null
            viewCache2[resId] = cachedView
        }
        return cachedView
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_mood_entry_creator, menu)
    }

    /**
     * Also empties the cache; onDestroyView does the same.
     */
    override fun clearViewCache() {
        viewCache2.clear()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
