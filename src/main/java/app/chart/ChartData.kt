package app.chart

import pl.elrono.daily.data.model.MoodModel

/** A month's moods for the line chart and the month's day count (the chart's x range). */
data class ChartData(val items: List<MoodModel>, val dayCount: Int)
