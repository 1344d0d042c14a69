/*
 * When run, looks up the dashboard's dots year view, casts it to DotsYearWidget and hands it the
 * items. It touches a view, so it must run on the main thread.
 */
package app.tasks

import pl.elrono.daily.R
import pl.elrono.daily.data.model.AverageMoodModel
import pl.elrono.daily.features.dashboard.Dashboard
import pl.elrono.daily.features.widget.DotsYearWidget

/** Posted to the year dots view: hands it the year's aggregated moods (kind 2, the dashboard's). */
class YearChartRunnable(private val items: List<AverageMoodModel>, private val dashboard: Dashboard, private val kind: Int) : Runnable {
    override fun run() {
        (dashboard.findCachedViewById(R.id.dots_year_view) as DotsYearWidget).setEntries(items)
    }
}
