/*
 * Shows the mood entry list and lets the user search and filter it. The options menu builds a
 * SearchView whose text changes are debounced, trimmed and re-sent each time the shared filter
 * view model signals a refresh. Each query is then switched into that view model's entries stream
 * and passed to handleState. The subscription is held in a SerialDisposable, so a rebuilt menu
 * replaces the old stream and onDestroyView ends it. The filter icon turns to the accent colour
 * when a full date range or at least one activity is selected.
 */
package pl.elrono.daily.features.entries

import android.app.SearchManager
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.entries.FiltersViewModel
import app.entries.MoodEntriesAdapter
import app.entries.MoodDetailsNavigator
import app.entries.handleState
import clicks.ViewClickDispatcher
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import pl.elrono.daily.data.model.MoodDetailsModel
import fragments.BaseLayoutFragment
import com.jakewharton.rxbinding3.appcompat.queryTextChanges
import io.reactivex.BackpressureStrategy
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_entries.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.qualifier.named
import pl.elrono.daily.R
import app.util.hideKeyboard

class Entries : BaseLayoutFragment(R.layout.fragment_entries) {

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.menu_entries, menu)

        val activity = requireActivity()
        val searchManager = activity.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // The searchable configuration is looked up for the host activity's component.
        val searchableInfo = searchManager.getSearchableInfo(activity.componentName)

        val searchView = menu.findItem(R.id.action_search).actionView as SearchView
        // Lets the expanded search field take the full toolbar width.
        searchView.maxWidth = Int.MAX_VALUE
        searchView.setSearchableInfo(searchableInfo)

        // Typing "abc" quickly emits only "abc", once 300 ms pass with no change.
        // distinctUntilChanged runs before trim, so "a" followed by "a " both pass and both become
        // "a". A query reaches entries only after refreshes() emits, and each later refresh
        // re-sends the same query. The Flowable conversion is what allows the switch into
        // entries(), and BUFFER keeps every query.
        search += searchView.queryTextChanges()
            .map { it.toString() }
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .map { it.trim() }
            .switchMap { query -> filterViewModel.refreshes().map { query } }
            .toFlowable(BackpressureStrategy.BUFFER)
            .switchMap { query -> filterViewModel.entries(query = query) }
            .subscribeBy(onNext = { entries -> handleState(entries) })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            // The icon tint is refreshed before leaving for the filters screen.
            R.id.action_filter -> {
                updateFilterIcon(item)
                findNavController().navigate(R.id.action_entries_to_filters)
                true
            }

            else -> false
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // ?.let skips the update when the menu has no filter item.
        menu.findItem(R.id.action_filter)?.let { item ->
            item.isEnabled = filterEnabled
            updateFilterIcon(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)

        setHasOptionsMenu(true)

        toolbar.setupWithNavController(findNavController())

        // Hides the keyboard whenever this view is created.
        requireActivity().hideKeyboard()

        entriesAdapter.onItemClick { entry -> openEntry(entry) }

        val linearLayoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )

        fragment_entries_recycler_view.adapter = entriesAdapter
        fragment_entries_recycler_view.layoutManager = linearLayoutManager
        // The divider orientation is taken from the layout manager, so the two stay matched.
        fragment_entries_recycler_view.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                linearLayoutManager.orientation
            )
        )

        fragment_empty_state_text.text = getString(R.string.fragment_entries_empty_state)

        entries_add_mood_entry_fab.setOnClickListener { openAddEntry() }
    }

    // The icon takes the accent colour while any filter is active.
    @Suppress("MagicNumber")
    private fun updateFilterIcon(item: MenuItem) {

        // Without an icon there is nothing to tint.
        val toolbarIcon = item.icon ?: return

        val context = requireContext()

        // One date alone does not count as a filter. For example, with fromDate set, toDate null
        // and no activities, the code falls through to the night-mode check, where night mode
        // picks the light icon colour and day mode the dark one.
        val tint = when {
            (filterViewModel.fromDate != null && filterViewModel.toDate != null) ||
                    filterViewModel.selectedActivities.isNotEmpty() -> R.color.colorAccent

            (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
                    == Configuration.UI_MODE_NIGHT_YES -> R.color.colorIconPrimaryLight
            else -> R.color.colorIconPrimaryDark
        }

        // mutate gives this drawable its own state, so the tint does not spread to other users of
        // the same resource.
        DrawableCompat.wrap(toolbarIcon).mutate().setTint(ContextCompat.getColor(context, tint))
    }

    private var filterEnabled = true

    /** The search stream of the current menu: a new menu replaces (disposes) the previous one. */
    private val search = SerialDisposable()

    /**
     * SerialDisposable.set disposes whatever it held before, so += always keeps exactly the newest
     * search stream.
     */
    private operator fun SerialDisposable.plusAssign(disposable: Disposable) {
        set(disposable)
    }

    // The stream renders into this view, so it ends with it; the next view's menu starts a new one.
    override fun onDestroyView() {
        // Disposes the current stream. The holder stays usable, so the next view's menu can start
        // a new one.
        search.set(null)
        super.onDestroyView()
    }

    /**
     * Opens the details of the tapped entry through MoodDetailsNavigator.
     */
    private fun openEntry(entry: MoodDetailsModel) = MoodDetailsNavigator(this).invoke(0, entry)

    private fun openAddEntry() = ViewClickDispatcher(this, 3).onClick(null)

    /**
     * Koin scopes this to the activity under the "Entries" qualifier, so fragments of the same
     * activity that ask with that qualifier get the same instance.
     */
    private val filterViewModel: FiltersViewModel by sharedViewModel(named("Entries"))
    /**
     * Koin injects this lazily on first access.
     */
    val entriesAdapter: MoodEntriesAdapter by inject()
}
