/*
 * Draws a mood chart for the days of a month: one grid line per row, mood icons down the left
 * edge, day labels along the bottom, and a line through the mood levels of consecutive days.
 * Assigning chartData stores the data and dayCount and asks for layout and a redraw. onLayout then
 * rebuilds linePath, and draw strokes it over the grid. columnX and valueY map a day index and a
 * level to pixels and read width and height, so the path can only be built once the view has a
 * size. Measuring sizes the view from dayCount columns and vMax rows plus padding.
 */
package pl.elrono.daily.features.widget.chart

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.chart.ChartData
import mood.MoodType
import pl.elrono.daily.R
import util.dp
import util.sp

class LineChartWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {

    val moodTypes = MoodType.values()
    val columnWidth = 10f.dp()
    val rowHeight = 20f.dp()
    val gap = 2f.dp()
    val leftMargin = 30f.dp()
    var dayCount: Int = 31

    /**
     * Empty data and data with fewer than two distinct dates both clear the path here. The
     * requestLayout below then runs onLayout, which rebuilds linePath from whatever items are
     * present.
     */
    var chartData = ChartData(emptyList(), 31)
        set(value) {
            field = value

            if (chartData.items.isEmpty()) {
                linePath.reset()
            }

            // A line needs at least two distinct days
            if (chartData.items.distinctBy { it.date }.size < 2) {
                linePath.reset()
            }

            // dayCount is copied so that column positions and getSuggestedMinimumWidth use the new
            // day count, which is why a layout pass is requested.
            this.dayCount = chartData.dayCount
            requestLayout()
            invalidate()
        }

    val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorAccent)
        style = Paint.Style.STROKE
        strokeWidth = 2f.dp()
    }

    val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#cacaca")
        strokeWidth = 1.0f
    }

    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#cacaca")
        textSize = 12f.sp(2)
    }

    val linePath = Path()

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // The path is stroked only when there are items; the grid, icons and labels are drawn in
        // every case.
        if (chartData.items.isNotEmpty())
            canvas.drawPath(linePath, linePaint)

        // Grid lines start at the x of day 0, which leaves leftMargin free for the mood icons.
        val startX = columnX(0, dayCount)

        (1..vMax).forEach {
            val y = valueY(it, vMax)
            canvas.drawLine(startX, y, width.toFloat(), y, gridPaint)
        }
        (0 until moodTypes.size).forEach {
            val mood = moodTypes[it]
            // A missing drawable returns from draw entirely, so the remaining icons and all day
            // labels are skipped for that frame.
            val d = ContextCompat.getDrawable(context, mood.iconRes) ?: return
            // Each icon is centred vertically on grid line it + 1, so mood i sits on row i + 1.
            val y = valueY(it + 1, vMax) - d.intrinsicHeight * 0.5f
            // Drawables that are not bitmaps are drawn into a new ARGB bitmap at their intrinsic
            // size on every draw.
            val bitmap = (if (d is BitmapDrawable) {
                d.bitmap
            } else {
                val bitmap = Bitmap.createBitmap(
                    d.intrinsicWidth, d.intrinsicHeight, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                d.setBounds(0, 0, canvas.width, canvas.height)
                d.draw(canvas)
                bitmap
            })
            canvas.drawBitmap(bitmap, 0f, y, linePaint)
        }

        (0 until dayCount step 3).forEach {
            val d = it + 1
            val dText = d.toString()
            val dWidth = textPaint.measureText(dText)
            val x = columnX(it, dayCount) - dWidth * 0.5f
            canvas.drawText(d.toString(), x, height.toFloat(), textPaint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The path is rebuilt here because the pixel positions depend on the laid-out width and
        // height.
        linePath.reset()
        val startDay = chartData.items.firstOrNull()?.date?.dayIndex() ?: 0
        val startLevel = chartData.items.firstOrNull()?.moodLevel?.value ?: 0
        linePath.moveTo(
            columnX(startDay, dayCount),
            valueY(startLevel, vMax)
        )
        (0 until dayCount).forEach {
            chartData.items.find { item ->
                item.date.dayIndex() == it
            }?.let { node ->
                linePath.moveTo(
                    columnX(it, dayCount),
                    valueY(node.moodLevel.value, vMax)
                )
            }
            chartData.items.find { item ->
                item.date.dayIndex() == it + 1
            }?.let { node ->
                linePath.lineTo(
                    columnX(it + 1, dayCount),
                    valueY(node.moodLevel.value, vMax)
                )
            }
        }
    }

    /**
     * There is one more row than mood types: icons use rows 1..moodTypes.size, and row vMax is the
     * top grid line.
     */
    private val vMax get() = moodTypes.size + 1

    /**
     * The width after padding and leftMargin is split into length equal columns. Example: width
     * 330, no padding, leftMargin 30, length 30: index 0 gives 30 and index 15 gives 180.
     */
    fun columnX(index: Int, length: Int): Float {
        return (width.toFloat() - paddingStart - paddingRight - leftMargin) / length.toFloat() * index.toFloat() + paddingStart + leftMargin
    }

    fun valueY(index: Int, length: Int): Float {
        val gridHeight = (height.toFloat() - length * gap) / length
        val linh = index.toFloat()
        // Rows count up from the bottom edge, each also lifted by gap. Example: height 300, length
        // 6, gap 4, no padding: index 2 gives 300 - 92 - 8 = 200.
        return height - gridHeight * linh + paddingTop - linh * gap
    }

    override fun getSuggestedMinimumHeight(): Int {
        // Each of the vMax rows reserves rowHeight plus three gaps.
        return (rowHeight * vMax + (gap * 3) * vMax).toInt()
    }

    override fun getSuggestedMinimumWidth(): Int {
        return (columnWidth * dayCount).toInt()
    }

    /**
     * Padding is added to the suggested minimum, and resolveSize lets an EXACTLY spec replace the
     * result or an AT_MOST spec cap it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth =
            (suggestedMinimumWidth + paddingStart + paddingEnd)
        val desiredHeight =
            (suggestedMinimumHeight + paddingTop + paddingBottom)

        val measuredWidth = resolveSize(desiredWidth, widthMeasureSpec)
        val measuredHeight = resolveSize(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }
}
