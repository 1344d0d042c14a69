/*
 * Draws a year as a grid with one column per month and one row per day. Short month names run
 * along the top, zero-padded day numbers down the left, and there is a circle for each day that
 * exists in that month of the current year. buildGrid turns the view's laid-out size into
 * positioned items in per-column lists. setEntries recolours dots by mood level, resetDotColors
 * greys them, and onDraw paints whatever the lists hold. Entries given before layout are kept and
 * applied when the grid is built.
 */
package pl.elrono.daily.features.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmOverloads
import mood.MoodTypeMapper
import org.threeten.bp.YearMonth
import pl.elrono.daily.R
import pl.elrono.daily.data.model.AverageMoodModel
import util.dp
import util.sp
import java.text.DateFormatSymbols
import java.util.Locale

class DotsYearWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private sealed class DrawItem {
        data class Month(val text: String, val x: Float, val y: Float) : DrawItem()
        data class Order(val text: String, val x: Float, val y: Float) : DrawItem()
        data class Dot(val x: Float, val y: Float, val radius: Float, val color: Int, val month: Int, val day: Int) : DrawItem()
    }

    private val dotRadius = 8f.dp().toFloat()
    private val dotSpacing = 4f.dp().toFloat()

    private val monthCount = 12 + 1 // first is for day labels
    private val dayCount = 31 + 1 // first is for month labels

    private val unselectedColor = ContextCompat.getColor(context, R.color.colorUnselected)
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = unselectedColor
        textSize = 12f.sp().toFloat()
    }
    private val textBounds = Rect()
    private val months = DateFormatSymbols().shortMonths
    /**
     * Each list is indexed by row. Column 0 holds a header at index 0 and then day labels 1..31.
     * Every later column holds its month label at index 0 and the dot for day d at index d, ending
     * after the month's last day.
     */
    private val cells: List<ArrayList<DrawItem>> = List(monthCount) { ArrayList(dayCount) }
    private var entries: List<AverageMoodModel> = emptyList()

    init {
        if (isLaidOut && !isLayoutRequested) {
            buildGrid()
        } else {
            addOnLayoutChangeListener(ViewLayoutListener())
        }
    }

    private fun buildGrid() {
        // Both use one extra slot so items can be offset by a cell. For example, a width of 700
        // gives colWidth 50, so column 2 (February) has cx = 150.
        val colWidth = width / (monthCount + 1).toFloat()
        val rowHeight = height / (dayCount + 1).toFloat()
        repeat(monthCount) { col ->
            repeat(dayCount) { row ->
                val cx = col * colWidth + colWidth
                val cy = row * rowHeight + rowHeight
                if (row == 0) {
                    val text = if (col in 0 until 12) {
                        months[col].replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
                    } else {
                        "."
                    }
                    // Shifts the label one column right and centres it on its text width, so
                    // months[0] sits above column 1, which holds January's dots.
                    val x = cx + colWidth - textPaint.measureText(text) * .5f
                    cells[col].add(row, DrawItem.Month(text, x, rowHeight))
                }
                if (col == 0 && row > 0) {
                    // Days 1 to 9 are padded to two digits.
                    val text = if (row in 1..9) "0$row" else row.toString()
                    textPaint.getTextBounds(text, 0, text.length, textBounds)
                    // Moves the baseline down by a quarter of the text height so the label sits
                    // near the row's dot centre.
                    val y = cy + textBounds.height() * .25f
                    cells[col].add(row, DrawItem.Order(text, colWidth * .5f, y))
                }
                if (col > 0 && row > 0) {
                    // only days that exist in this month of the current year get a dot
                    val isInFuture = if (isInEditMode) {
                        // In the layout preview every column gets all 31 dots.
                        true
                    } else {
                        // In a leap year February gets 29 dots and rows 30 and 31 get none.
                        // Because dots are added in day order, each dot's list index equals its
                        // day.
                        val yearMonth = YearMonth.now().withMonth(col)
                        row in 1..yearMonth.lengthOfMonth()
                    }
                    if (isInFuture) {
                        cells[col].add(row, DrawItem.Dot(cx, cy, dotRadius, unselectedColor, col, row))
                    }
                }
            }
        }
        // Reapplies entries stored before the view was laid out.
        setEntries(entries)
    }

    /** Colours each entry's dot (column = month, row = day of month) by its mood level. */
    fun setEntries(items: List<AverageMoodModel>) {
        // The entries are stored so buildGrid can apply them later.
        entries = items
        items.forEach { item ->
            val month = item.date.monthValue
            val day = item.date.dayOfMonth
            // monthValue 1..12 matches the column. A day with no dot, or any day before the grid
            // exists, is skipped. Dots not in items keep their earlier colour.
            val dot = cells[month].getOrNull(day) as? DrawItem.Dot ?: return@forEach
            cells[month][day] = dot.copy(color = ContextCompat.getColor(context, MoodTypeMapper.fromLevel(item.average).colorRes))
        }
        invalidate()
    }

    /** Forgets the entries and greys every dot. */
    fun clear() {
        entries = emptyList()
        resetDotColors()
    }

    fun resetDotColors() {
        if (cells.isEmpty()) return
        // repaints every dot in the unselected color
        repeat(monthCount - 1) {
            // Covers columns 1..12 and rows 1..31. Empty columns and days past a month's end are
            // skipped.
            repeat(dayCount - 1) { i ->
                if (cells[it + 1].isEmpty()) return@repeat
                val item = cells[it + 1].getOrNull(i + 1) as? DrawItem.Dot ?: return@repeat
                cells[it + 1][i + 1] = item.copy(color = unselectedColor)
            }
        }
        invalidate()
    }

    private inner class ViewLayoutListener : OnLayoutChangeListener {
        override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Removes itself so the grid is built once, on the first layout. Later size changes do
            // not move the items.
            removeOnLayoutChangeListener(this)
            buildGrid()
        }
    }

    /**
     * 33 rows of 20dp each (an 8dp radius twice plus 4dp spacing) give 660dp. The width uses 14
     * columns, giving 280dp.
     */
    override fun getSuggestedMinimumHeight() =
        ((dayCount + 1) * ((2 * dotRadius) + (1 * dotSpacing))).toInt()

    override fun getSuggestedMinimumWidth() =
        ((monthCount + 1) * ((2 * dotRadius) + (1 * dotSpacing))).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize keeps this size unless the parent's spec is exact or smaller.
        val desiredWidth = paddingStart + suggestedMinimumWidth + paddingEnd
        val desiredHeight = paddingTop + suggestedMinimumHeight + paddingBottom
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        cells.forEach { drawItems ->
            drawItems.forEach {
                when (it) {
                    is DrawItem.Month -> canvas.drawText(it.text, it.x, it.y, textPaint)
                    is DrawItem.Order -> canvas.drawText(it.text, it.x, it.y, textPaint)
                    is DrawItem.Dot -> {
                        // The paint is shared between dots, so its colour is set before each
                        // circle is drawn.
                        dotPaint.color = it.color
                        canvas.drawCircle(it.x, it.y, it.radius, dotPaint)
                    }
                }
            }
        }
    }
}
