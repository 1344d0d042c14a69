/*
 * Routes clicks from two screens through one listener, and id picks the branch. With id 0 the
 * click goes to the filters' apply callback. With id 1 the profile's export row is disabled, then
 * a stream passes all of the user's moods through the JSON use case and delivers each state to
 * StateObserver on the main thread. Any other id falls through the when and does nothing.
 */
package actions

import android.view.View
import app.creator.StateObserver
import app.mapper.ValueConverter
import app.mapper.ValueMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import pl.elrono.daily.R
import pl.elrono.daily.features.entries.FiltersComponent
import pl.elrono.daily.features.profile.Profile
import profile.actions.ImportState

/** Merged click listener: [id] picks the owner's branch (0: the filters' Apply, 1: the profile's export row). */
class ActionClickListener(private val owner: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            // The owner must be a FiltersComponent here, or the cast throws ClassCastException. A
            // null applyClickListener turns the click into a no-op.
            0 -> (owner as FiltersComponent).applyClickListener?.onApply()
            1 -> {
                // Export: the row stays disabled until StateObserver's profile branch re-enables it
                val profile = owner as Profile
                val row = profile.requireView().findViewById<View>(R.id.profile_export_data_item)
                // The row is both disabled and dimmed to half alpha, so a second export cannot
                // start from it until something enables it again.
                row.isEnabled = false
                row.alpha = 0.5F
                // onErrorReturn comes after startWith, so a failure anywhere upstream becomes a
                // last value rather than an error reaching StateObserver. observeOn comes last, so
                // Idle, the result and the error value all arrive on the main thread. The
                // subscription goes into profile.disposables, so its lifetime follows that
                // container.
                val viewModel = profile.viewModel
                // Idle, then Loaded(json) from all the moods, or Failed
                profile.disposables += viewModel.getAllMoodsUseCase.execute(Unit)
                    .flatMap { moods -> viewModel.createMoodsJsonUseCase.execute(moods) }
                    .map(ValueMapper(8))
                    .toObservable()
                    .startWith(ImportState.Idle)
                    .onErrorReturn(ValueConverter(9))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(StateObserver(profile, 1))
            }
        }
    }
}
