/*
 * Maps the checked radio button of a chart-type group to a mood aggregate type and stores it on
 * the dashboard's view model. An id other than the three known buttons returns early and leaves
 * the setting unchanged.
 */
package app.dashboard

import android.widget.RadioGroup
import androidx.annotation.IdRes
import app.stats.AverageMoodParams
import pl.elrono.daily.R
import pl.elrono.daily.features.dashboard.Dashboard

class ChartTypeCheckListener(private val dashboard: Dashboard) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, @IdRes checkedId: Int) {
        val type = when (checkedId) {
            R.id.type_min -> AverageMoodParams.AggregateType.Min
            R.id.type_max -> AverageMoodParams.AggregateType.Max
            R.id.type_avg -> AverageMoodParams.AggregateType.Avg
            else -> return
        }
        dashboard.viewModel.averageType = type
    }

}
