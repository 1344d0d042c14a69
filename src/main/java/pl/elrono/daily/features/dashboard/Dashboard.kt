/*
 * Runs the dashboard screen. In onStart it turns taps on three arrow-switcher rows (year, month,
 * day) into steps of -1, +1 or 0 and passes them to the view model. It also subscribes to the view
 * model's year, month and day streams and hands each result to a consumer object. Every
 * subscription goes into disposables, which onStop clears, so all of this wiring is rebuilt on
 * each start. onViewCreated sets up the toolbar, the options menu and the add-entry button, and
 * the menu items navigate to the profile or entries screens.
 */
package pl.elrono.daily.features.dashboard

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.dashboard.ChartTypeCheckListener
import app.dashboard.DashboardActionFunction
import app.dashboard.DashboardEntryTextLambda
import app.dashboard.DashboardStateConsumer
import app.dashboard.DashboardViewModel
import app.dashboard.MultiClickListener
import app.dashboard.ScreenEventConsumer
import app.dashboard.ScreenStateConsumer
import clicks.ViewClickDispatcher
import app.functions.ArgMappingFunction
import fragments.BaseLayoutFragment
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.component_arrow_switcher.view.*
import kotlinx.android.synthetic.main.fragment_dashboard.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.format.DateTimeFormatter
import pl.elrono.daily.R

class Dashboard : BaseLayoutFragment(R.layout.fragment_dashboard) {

    /**
     * Koin resolves this lazily, and the instance is scoped to this fragment.
     */
    val viewModel: DashboardViewModel by viewModel()

    val dayFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
    val monthFormatter = DateTimeFormatter.ofPattern("MMM yyyy")
    val yearFormatter = DateTimeFormatter.ofPattern("yyyy")

    override fun onStart() {
        super.onStart()

        // Every switcher row follows one pattern: before gives -1, next gives +1 and a title tap
        // gives 0. Haptic feedback fires on the tapped view before the value moves on.
        val dayBefore = dots_year_navigation.component_arrow_switcher_before
            .clicks()
            .map { -1 }
            .doOnNext {
                dots_year_navigation.component_arrow_switcher_before
                    .performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }

        val dayNext = dots_year_navigation.component_arrow_switcher_next
            .clicks()
            .map { 1 }
            .doOnNext {
                dots_year_navigation.component_arrow_switcher_next
                    .performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }

        val dayText = dots_year_navigation.component_arrow_switcher_title
            .clicks()
            .map { 0 }
            .doOnNext {
                dots_year_navigation.component_arrow_switcher_title
                    .performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }

        // merge passes the three sources through in click order. The view model call happens
        // inside map, so the empty subscribe only exists to start the chain and keep it running.
        disposables += Observable.merge(dayBefore, dayNext, dayText)
            .map { action -> viewModel.changeYear(action) }
            .subscribe()

        // setOnCheckedChangeListener replaces any earlier listener, so running this again on each
        // onStart does not stack listeners.
        requireView().findViewById<RadioGroup>(R.id.dots_year_types_group)
            .setOnCheckedChangeListener(ChartTypeCheckListener(this))

        // switchMap disposes the inner stream of the previous year as soon as a new one arrives,
        // so only the latest selection reaches the consumer. The cast is there because switchMap
        // needs an Observable.
        disposables += viewModel.years()
            .switchMap { year -> ArgMappingFunction(this, 5).apply(year) as Observable<*> }
            .subscribe(DashboardStateConsumer(this, 1))

        // The month row uses the same -1 / +1 / 0 mapping as the year row.
        val monthBefore = monthly_chart_navigation.component_arrow_switcher_before
            .clicks()
            .map { -1 }
            .doOnNext {
                monthly_chart_navigation.component_arrow_switcher_before
                    .performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }

        val monthNext = monthly_chart_navigation.component_arrow_switcher_next
            .clicks()
            .map { 1 }
            .doOnNext {
                monthly_chart_navigation.component_arrow_switcher_next
                    .performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }

        val monthText = monthly_chart_navigation.component_arrow_switcher_title
            .clicks()
            .map { 0 }
            .doOnNext {
                monthly_chart_navigation.component_arrow_switcher_title
                    .performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }

        disposables += Observable.merge(monthBefore, monthNext, monthText)
            .map { action -> viewModel.changeMonth(action) }
            .subscribe()

        // When the month changes quickly, switchMap drops the work for the older month.
        disposables += viewModel.months()
            .switchMap { date -> DashboardActionFunction(this, 1).apply(date) as Observable<*> }
            .subscribe(ScreenEventConsumer(this, 2))

        // Selections on the clock widget go to DashboardEntryTextLambda.
        component_clock_widget.setOnSelectListener(DashboardEntryTextLambda(this))

        // A tap on the section header counts the same as a title tap and yields 0.
        val daily2Text = component_clock_section_header
            .clicks()
            .map { 0 }
            .doOnNext {
                component_clock_section_header
                    .performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }

        val daily2Before = component_daily_navigation.component_arrow_switcher_before
            .clicks()
            .map { -1 }
            .doOnNext {
                component_daily_navigation.component_arrow_switcher_before
                    .performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }

        val daily2Next = component_daily_navigation.component_arrow_switcher_next
            .clicks()
            .map { 1 }
            .doOnNext {
                component_daily_navigation.component_arrow_switcher_next
                    .performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }

        // The merged day taps feed changeDay, in the same way the rows above feed changeYear and
        // changeMonth.
        disposables += Observable.merge(daily2Before, daily2Next, daily2Text)
            .map { action -> viewModel.changeDay(action) }
            .subscribe()

        // Pressing next twice quickly cancels the entries of the first day before they are
        // delivered, so only the second day's entries reach the consumer.
        disposables += viewModel.days()
            .switchMap { date -> viewModel.dayEntries(date) }
            .subscribe(ScreenStateConsumer(this, 0))

        dots_year_view_share.setOnClickListener(MultiClickListener(this, 0))
    }

    /** Subscriptions are made in onStart, so they end in onStop. */
    override fun onStop() {
        super.onStop()
        // rxkotlin's += works on a CompositeDisposable. clear disposes its contents but leaves it
        // usable for the next onStart.
        disposables.clear()
    }

    /**
     * Delegates to ViewClickDispatcher, passing the fragment's root view.
     */
    private fun openAddEntry() = ViewClickDispatcher(this, 2).onClick(view)

    @Suppress("LongMethod")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) =
        inflater.inflate(R.menu.menu_dashboard, menu)

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)

        // Without this call, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)

        // Keeps the toolbar title and up button in step with the current navigation destination.
        toolbar.setupWithNavController(findNavController())
        entries_add_mood_entry_fab.setOnClickListener { openAddEntry() }
    }

    @Suppress("ComplexMethod")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Both navigate branches evaluate to Unit, which let turns into true. The else branch
        // returns false directly and skips let.
        return when (item.itemId) {
            R.id.action_profile -> findNavController().navigate(R.id.action_dashboard_to_profile)
            R.id.action_entries -> findNavController().navigate(R.id.action_dashboard_to_entries)

            else -> return false
        }.let { true }
    }
}
