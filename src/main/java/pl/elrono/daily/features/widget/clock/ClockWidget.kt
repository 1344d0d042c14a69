/*
 * Draws a 12-hour clock face with ticks, two-digit numerals, and arcs that fill clockwise from 12
 * to the current second, minute and hour. It also draws a spoke and dot for each ClockEntry at the
 * angle that entry reports. RedrawTask invalidates the view once a second while it is attached, so
 * the arcs advance with no outside calls. Dragging a finger selects the entry nearest the touch
 * angle: the entries are rewritten with only that one marked selected, and the listener is
 * notified. Through SelectListener, that runs the caller's block and vibrates only when the
 * selection changes. centerX, centerY, radius and size are set in onDraw and read by onTouchEvent,
 * so touch hit-testing depends on a prior draw.
 */
package pl.elrono.daily.features.widget.clock

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import clock.ClockEntry
import clock.LayoutChangeListener
import mood.MoodType

import pl.elrono.daily.R

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class ClockWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {

    var centerX = 0f
    var centerY = 0f

    var radius = 0f
    var size = 0f

    val redrawTask = RedrawTask(this)

    /**
     * This is captured once at construction and passed to angle() during touch handling, whereas
     * onDraw passes a fresh Calendar on every frame.
     */
    val calendar = Calendar.getInstance()

    /**
     * Holds the last entry seen by SelectListener, so haptic feedback fires only when the
     * selection changes.
     */
    var selectedEntry: ClockEntry? = null

    /**
     * Reassigning the list reports its first selected entry, or null, to the listener. Element
     * writes such as those in onTouchEvent do not run this setter.
     */
    var entries = mutableListOf<ClockEntry>()
        set(value) {
            field = value
            listener?.onSelect(entries.firstOrNull { it.selected })
            invalidate()
        }

    var listener: OnSelectListener? = null

    /**
     * Wraps the lambda so that each selection also goes through the haptic check; it replaces any
     * earlier listener.
     */
    fun setOnSelectListener(block: (ClockEntry?) -> Unit) {
        listener = SelectListener(block, this@ClockWidget)
    }

    /**
     * These ratios are fractions of size. For example, numeralSizeRatio 0.09 on a 600 px face
     * gives 54 px numerals.
     */
    var tickRatio = 0.018f
    var strokeRatio = 0.01f
    var numeralSizeRatio = 0.09f
    var hourArcRatio = 0.83f
    var minuteArcRatio = 0.55f
    var secondArcRatio = 0.99f

    val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = color
        style = Paint.Style.STROKE
    }

    val blackColor = ContextCompat.getColor(context, R.color.colorBlack)
    val textColor = ContextCompat.getColor(context, R.color.colorText)
    val hoursColor = ContextCompat.getColor(context, R.color.colorHours)
    val minutesColor = ContextCompat.getColor(context, R.color.colorMinutes)
    val secondsColor = ContextCompat.getColor(context, R.color.colorSeconds)

    /**
     * Sample entries are created only when the view is already laid out, has no layout pending,
     * and is running in the layout editor. Otherwise a LayoutChangeListener is registered.
     */
    init {
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            // Sample entries for the layout editor preview
            if (isInEditMode) {
                // Makes one unselected entry per hour 1..12, each with a randomly chosen mood.
                entries = (1..12).map { hour ->
                    val mood = MoodType.values().toList()
                        .shuffled(Random(System.currentTimeMillis()))
                        .first()
                    ClockEntry(
                        mood.name,
                        mood.name,
                        mood.colorRes,
                        mood.iconRes,
                        mood.ordinal,
                        dateAt(hour, 0, 0),
                        false
                    )
                }.toMutableList()
            }
        } else {
            addOnLayoutChangeListener(LayoutChangeListener(this))
        }
    }

    /**
     * Keeps today's date, the current AM/PM and the current milliseconds, and sets the 12-hour
     * HOUR field, the minute and the second.
     */
    fun dateAt(hour: Int, minute: Int, second: Int): Date {
        val date = Date()
        val dayCalendar = Calendar.getInstance()
        dayCalendar.time = date
        dayCalendar.set(Calendar.HOUR, hour)
        dayCalendar.set(Calendar.MINUTE, minute)
        dayCalendar.set(Calendar.SECOND, second)
        return dayCalendar.time
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The face fits the smaller side and is anchored top-left, since the centre is size/2 on
        // both axes. Example: 800×600 gives size 600 and centre (300, 300).
        size = (if (height > width) width.toFloat() else height.toFloat())
        // The tick allowance uses width rather than size. For 800×600 that gives 300 - 7.2 =
        // 292.8.
        radius = size / 2f - width * tickRatio / 2f
        centerX = size / 2f
        centerY = size / 2f

        val x0 = size / 2f
        val y0 = size / 2f

        if (entries.isNotEmpty()) {

            val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL_AND_STROKE
                strokeCap = Paint.Cap.ROUND
                strokeWidth = size * 0.01f
            }

            for (entry in entries) {
                arcPaint.color = ContextCompat.getColor(context, entry.colorRes)
                val date = Calendar.getInstance()
                // The angle is in degrees clockwise from 12 o'clock, and 90 - angle converts it to
                // the maths convention. An angle of 90 puts the dot at (x0 + rr, y0), which is
                // three o'clock; y is subtracted because screen y grows downward.
                val angle = entry.angle(date)
                val rr = (radius - tickRatio) * 0.44f
                val x = x0 + rr * cos(Math.toRadians(90.0 - angle)).toFloat()
                val y = y0 - rr * sin(Math.toRadians(90.0 - angle)).toFloat()
                // A selected entry is fully opaque with a 12 px dot; the others are translucent
                // with an 8 px dot.
                arcPaint.alpha = if (entry.selected) 255 else 140
                canvas.drawLine(x0, y0, x, y, arcPaint)
                arcPaint.alpha = if (entry.selected) 255 else 180
                canvas.drawCircle(x, y, if (entry.selected) 12f else 8f, arcPaint)
            }
        }

        strokePaint.apply {
            style = Paint.Style.FILL_AND_STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = size * strokeRatio
        }
        canvas.drawCircle(x0, y0, 2f, strokePaint)

        // These are the inner and outer tick ends as distances from the centre. With size 600,
        // from is 277.2 and to is 255.6.
        val from = x0 - size * (tickRatio + 0.02f)
        val to = x0 - size * (tickRatio + 0.056f)

        (0..360 step 6).forEach {
            strokePaint.alpha = if (it % 90 == 0 || it % 15 == 0) 255 else 140
            canvas.drawLine(
                x0 + from * cos(Math.toRadians(it.toDouble())).toFloat(),
                y0 - from * sin(Math.toRadians(it.toDouble())).toFloat(),
                x0 + to * cos(Math.toRadians(it.toDouble())).toFloat(),
                y0 - to * sin(Math.toRadians(it.toDouble())).toFloat(),
                strokePaint
            )
        }

        val rect = Rect()

        val textPaint = TextPaint().apply {
            color = textColor
            typeface = Typeface.DEFAULT
            textSize = size * numeralSizeRatio
        }

        // This is the radius of the numeral ring; with size 600 it is 300 - 54 - 42 = 204.
        val rt = x0 - size * numeralSizeRatio - size * (strokeRatio + 0.06f)

        // number/30 runs from 12 down to 1 and is printed as 12, 11 … 01. Each is placed at angle
        // 90 - number, so 90 (shown as 03) lands at 0°, on the right.
        for (number in 360 downTo 30 step 30) {

            val numText = String.format(Locale.getDefault(), "%02d", (number / 30))

            // 03, 06, 09 and 12 are drawn full size and opaque; the others are 0.03 of size
            // smaller and use alpha 140.
            textPaint.alpha = if (number % 90 == 0) {
                textPaint.textSize = size * numeralSizeRatio
                255
            } else {
                textPaint.textSize = size * (numeralSizeRatio - 0.03f)
                140
            }

            val xt = x0 + rt * cos(Math.toRadians((90 - number).toDouble()))
            val yt = y0 - rt * sin(Math.toRadians((90 - number).toDouble()))

            textPaint.getTextBounds(numText, 0, numText.length, rect)
            // The bounds are divided by the text length using integer division. For two digits
            // this shifts the text left by half its width and down by half its height, centring it
            // on (xt, yt).
            canvas.drawText(
                numText,
                (xt - rect.width() / numText.length).toFloat(),
                (yt + rect.height() / numText.length).toFloat(),
                textPaint
            )
        }

        val now = Calendar.getInstance()
        // The hour angle is 30° per hour plus the fraction from the minutes; at 3:30, t1 is 3.5
        // and the angle is 105°.
        val t1 = now.get(Calendar.HOUR).toFloat() + now.get(Calendar.MINUTE) / 60f
        val currentHourAngle = 360f / 12f * t1

        val t2 = now.get(Calendar.MINUTE).toFloat() + now.get(Calendar.SECOND) / 60f
        val currentMinuteAngle = 360f / 60f * t2

        val currentSecondsAngle = 360f / 60f * now.get(Calendar.SECOND).toFloat()

        // The arcs nest with seconds outermost at 0.99, hours at 0.83 and minutes innermost at
        // 0.55.
        val minuteRadius = (radius - tickRatio) * minuteArcRatio
        val minuteArc = RectF(
            x0 - minuteRadius,
            y0 - minuteRadius,
            x0 + minuteRadius,
            y0 + minuteRadius
        )

        val hourRadius = (radius - tickRatio) * hourArcRatio
        val hourArc = RectF(
            x0 - hourRadius,
            y0 - hourRadius,
            x0 + hourRadius,
            y0 + hourRadius
        )

        val secondRadius = (radius - tickRatio) * secondArcRatio
        val secondsArc = RectF(
            x0 - secondRadius,
            y0 - secondRadius,
            x0 + secondRadius,
            y0 + secondRadius
        )

        // drawArc's 0° points to three o'clock and sweeps clockwise, so -90 starts each arc at 12.
        // Only the colour changes between the three arcs; the stroke is tickRatio/2 of size, which
        // is 5.4 px at size 600.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = blackColor
            style = Paint.Style.STROKE
            strokeWidth = tickRatio / 2 * size
            strokeCap = Paint.Cap.ROUND

            color = secondsColor
            canvas.drawArc(
                secondsArc, -90f, currentSecondsAngle, false, this
            )

            color = minutesColor
            canvas.drawArc(
                minuteArc, -90f, currentMinuteAngle, false, this
            )

            color = hoursColor
            canvas.drawArc(
                hourArc, -90f, currentHourAngle, false, this
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        // Stops ancestors from intercepting, so a scrolling parent does not take over a drag
        // across the face.
        parent.requestDisallowInterceptTouchEvent(true)

        when (event.action) {

            MotionEvent.ACTION_MOVE -> {

                val pointerX = event.x
                val pointerY = event.y

                // Angle of the touch point around the center, in 0..360 degrees
                var angleDegrees = (90 + Math.toDegrees(
                    atan2(
                        -(centerX - pointerX).toDouble(), (centerY - pointerY).toDouble()
                    )
                )).let {
                    when {
                        it < 0 -> it + 360
                        else -> it
                    }
                }.toFloat()

                entries.forEachIndexed { i, current ->

                    val angle = ((90f + current.angle(calendar)) % 360f)
                    val th = 12f

                    // This is the shortest angular distance, allowing for wrap-around. For a touch
                    // at 5° and an entry at 355°: (5 - 355 + 540) % 360 - 180 = 10, which is
                    // within the 12° threshold.
                    if (abs((angleDegrees - angle + 540f) % 360f - 180f) <= th) {
                        // Every entry is replaced by a copy whose selected flag is true only at
                        // index i. The list size does not change, so the outer loop carries on. If
                        // several entries match, the last match stays selected and the listener is
                        // called once for each match.
                        entries.forEachIndexed { j, item ->
                            entries[j] = ClockEntry(
                                item.title,
                                item.note,
                                item.colorRes,
                                item.iconRes,
                                item.moodOrdinal,
                                item.date,
                                j == i
                            )
                        }
                        listener?.onSelect(entries.getOrNull(i))
                        invalidate()
                    }
                }
            }
            // Returning true for ACTION_DOWN is what lets the view receive the ACTION_MOVE events
            // that follow.
            MotionEvent.ACTION_DOWN -> {
                event.x
                event.y
            }
            else -> return super.onTouchEvent(event)
        }
        return true
    }

    /**
     * This 600 px value is the size onMeasure falls back on.
     */
    override fun getSuggestedMinimumHeight(): Int {
        return 600
    }

    override fun getSuggestedMinimumWidth(): Int {
        return 600
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        redrawTask.run()
    }

    /**
     * Removing the pending post ends the once-a-second redraw loop.
     */
    override fun onDetachedFromWindow() {
        removeCallbacks(redrawTask)
        super.onDetachedFromWindow()
    }

    /**
     * Width and height are chosen separately: AT_MOST caps 600 at the offered size, EXACTLY takes
     * the offered size, and UNSPECIFIED uses 600. onDraw then uses the smaller of the two.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val desiredWidth = suggestedMinimumWidth
        val desiredHeight = suggestedMinimumHeight

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val chosenWidth = when (widthMode) {
            MeasureSpec.AT_MOST -> {
                min(desiredWidth, widthSize)
            }
            MeasureSpec.EXACTLY -> {
                widthSize
            }
            else -> desiredWidth
        }

        val chosenHeight = when (heightMode) {
            MeasureSpec.AT_MOST -> {
                min(desiredHeight, heightSize)
            }
            MeasureSpec.EXACTLY -> {
                heightSize
            }
            else -> desiredHeight
        }

        setMeasuredDimension(chosenWidth, chosenHeight)
    }

    /**
     * After invalidating, the task reposts itself every 1000 ms. onAttachedToWindow starts the
     * loop, and removeCallbacks in onDetachedFromWindow stops it.
     */
    class RedrawTask(val v: View) : Runnable {
        override fun run() {
            v.invalidate()
            v.postDelayed(this, 1000)
        }
    }

    /**
     * Runs the caller's block on every call but vibrates only when the entry differs from the
     * stored selectedEntry. Repeated ACTION_MOVE events over the same entry therefore do not
     * vibrate again.
     */
    private class SelectListener(
        private val block: (ClockEntry?) -> Unit,
        private val widget: ClockWidget
    ) : OnSelectListener {
        override fun onSelect(entry: ClockEntry?) {
            block(entry)
            if (entry != widget.selectedEntry) {
                widget.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            widget.selectedEntry = entry
        }
    }

    interface OnSelectListener {
        fun onSelect(entry: ClockEntry?)
    }
}
