/*
 * Maps each PagedState to the entries screen. Where the state carries a paged list, it goes to
 * entriesAdapter. Each branch then toggles the empty-state container, its text and the recycler
 * view, so that either the list or the empty state is visible. Only Idle also raises a snackbar.
 */
package app.entries

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.entries.PagedState
import pl.elrono.daily.R
import pl.elrono.daily.features.entries.Entries

/**
 * This uses requireView, so it must only be called while the fragment's view exists. Otherwise it
 * throws IllegalStateException.
 */
fun Entries.handleState(state: PagedState) {
    when (state) {
        is PagedState.Empty -> {
            // The list is still submitted, so the adapter holds the empty list rather than stale
            // items.
            entriesAdapter.submitList(state.pagedList)
            requireView().findViewById<View>(R.id.fragment_entries_empty_state).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.fragment_empty_state_text).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.fragment_empty_state_text)
                .setText(R.string.error_nothing_found)
            // The recycler is hidden so that only the empty-state text shows.
            requireView().findViewById<RecyclerView>(R.id.fragment_entries_recycler_view).visibility = View.GONE
        }
        is PagedState.Loaded -> {
            // Loaded is the only branch that makes the recycler visible and hides the empty state.
            entriesAdapter.submitList(state.pagedList)
            requireView().findViewById<View>(R.id.fragment_entries_empty_state).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.fragment_empty_state_text).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.fragment_entries_recycler_view).visibility = View.VISIBLE
        }
        // Idle is an object matched without is. It submits no list, so the adapter keeps whatever
        // it held, hidden behind the empty state.
        PagedState.Idle -> {
            requireView().findViewById<View>(R.id.fragment_entries_empty_state).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.fragment_empty_state_text).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.fragment_empty_state_text)
                .setText(R.string.error_generic_message)
            requireView().findViewById<RecyclerView>(R.id.fragment_entries_recycler_view).visibility = View.GONE
            // requireView already succeeded above, so view is non-null here and the snackbar is
            // shown.
            view?.let {
                com.google.android.material.snackbar.Snackbar.make(it,
                    it.resources.getString(R.string.error_generic_message), com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show()
            }
        }
        is PagedState.NothingFound -> {
            // NothingFound renders the same as Empty, with the same nothing-found text.
            entriesAdapter.submitList(state.pagedList)
            requireView().findViewById<View>(R.id.fragment_entries_empty_state).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.fragment_empty_state_text).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.fragment_empty_state_text)
                .setText(R.string.error_nothing_found)
            requireView().findViewById<RecyclerView>(R.id.fragment_entries_recycler_view).visibility = View.GONE
        }
    }
}
