/*
 * An RxJava Consumer that ignores the value it receives and only plays a virtual-key haptic tick
 * on a Dashboard view chosen by kind. Kind 0 uses the year navigation's title, and any other kind
 * uses the daily navigation's back arrow.
 */
package app.dashboard

import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import io.reactivex.functions.Consumer
import pl.elrono.daily.R
import pl.elrono.daily.features.dashboard.Dashboard

class DashboardHapticConsumer(private val dashboard: Dashboard, private val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                // Child views are looked up inside their navigation container because both
                // switchers use the same child ids.
                val view = dashboard.findCachedViewById(R.id.dots_year_navigation) as View
                val title: TextView = view.findViewById(R.id.component_arrow_switcher_title)
                title.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            else -> {
                val view = dashboard.findCachedViewById(R.id.component_daily_navigation) as View
                val before: AppCompatImageView = view.findViewById(R.id.component_arrow_switcher_before)
                before.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
        }
    }
}
