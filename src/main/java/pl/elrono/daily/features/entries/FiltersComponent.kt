/*
 * Custom filter panel that inflates its own layout, shows one checkable chip per activity and
 * reports which chips are checked. The host first calls bindActivities, which stores the activity
 * list and rebuilds the chip group. getSelectedItems later maps checked chips back to that stored
 * list through the chip ids, each set to an activityId. Apply and clear callbacks are stored as
 * lambdas wrapped in small listener classes, while the buttons themselves get click listeners
 * built with this view.
 */
package pl.elrono.daily.features.entries

import actions.ActionClickListener
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.chip.Chip
import entries.ChipCheckedListener
import app.dashboard.MultiClickListener
import kotlinx.android.synthetic.main.component_entries_filter.view.*
import pl.elrono.daily.R
import pl.elrono.daily.data.model.ActivityModel
import app.ui.widget.ActivityType

class FiltersComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        const val DEFAULT_ID = 0
    }

    interface OnApplyClickListener {
        fun onApply()
    }

    interface OnClearClickListener {
        fun onClear()
    }

    var applyClickListener: OnApplyClickListener? = null
    var clearClickListener: OnClearClickListener? = null
    /**
     * Starts empty, so getSelectedItems returns an empty list until bindActivities is called.
     */
    private var activities: List<ActivityModel> = ArrayList()

    init {
        // Inflating with this view as root attaches the layout's children directly, so the
        // synthetic button and chip group references below resolve against them.
        FrameLayout.inflate(context, R.layout.component_entries_filter, this)
        component_entries_filter_apply_button.setOnClickListener(ActionClickListener(this, 0))
        component_entries_filter_clear_button.setOnClickListener(MultiClickListener(this, 1))
    }

    /**
     * Rebuilds from scratch: old chips are removed first, so repeated calls never stack
     * duplicates. For activity ids [3, 5, 8] and selectedIds [5], three chips appear and only the
     * one with id 5 starts checked, with its icon hidden.
     */
    private fun setChips(selectedIds: List<Int>) {
        component_entries_filter_activities_chip_group.removeAllViews()
        val inflater = LayoutInflater.from(context)
        activities.forEach {
            val choice = selectedIds.contains(it.activityId)
            // valueOf throws IllegalArgumentException when identifier matches no ActivityType
            // constant, which stops the rebuild partway with only the earlier chips added.
            val activityType = ActivityType.valueOf(it.identifier)
            (inflater.inflate(R.layout.view_chip, null, false) as Chip).apply {
                isChecked = choice
                isChipIconVisible = !choice
                // The chip id doubles as the activity key that getSelectedItems matches on.
                id = it.activityId
                text = context.getString(activityType.titleRes())
                val chipIconDrawable: Drawable = androidx.core.content.ContextCompat.getDrawable(context, activityType.iconRes())!!
                androidx.core.graphics.drawable.DrawableCompat.wrap(chipIconDrawable).mutate()
                    .setTint(androidx.core.content.ContextCompat.getColor(context, R.color.colorIconPrimaryDarkAlternative))
                chipIcon = chipIconDrawable
                setOnCheckedChangeListener(ChipCheckedListener(this))
            }.also(component_entries_filter_activities_chip_group::addView)
        }
    }

    fun getSelectedItems(): List<ActivityModel> {
        val group: ViewGroup = component_entries_filter_activities_chip_group
        // Walks children in order and skips non-Chip views and chips whose id matches no stored
        // activity. With duplicate activityIds, the first stored match is returned.
        return (0 until group.childCount)
            .map { group.getChildAt(it) }
            .filterIsInstance(Chip::class.java)
            .filter(Chip::isChecked)
            .mapNotNull { chip ->
                activities.firstOrNull { activity -> activity.activityId == chip.id }
            }
    }

    /** The view below this component with [id] (MultiClickListener's name). */
    fun findCachedViewById(id: Int): android.view.View? = findViewById(id)

    fun bindActivities(activities: List<ActivityModel>, selectedIds: List<Int>) {
        // The list must be stored before setChips runs, since setChips reads this field.
        this.activities = activities
        setChips(selectedIds)
    }

    fun setOnApplyClickListener(block: () -> Unit) {
        // Each call replaces the previously stored listener; the same holds for the clear listener
        // below.
        applyClickListener = ApplyClickWrapper(block)
    }

    fun setOnClearClickListener(block: () -> Unit) {
        clearClickListener = ClearClickWrapper(block)
    }

    class ApplyClickWrapper(private val block: () -> Unit) : OnApplyClickListener {
        override fun onApply() {
            block()
        }
    }

    class ClearClickWrapper(private val block: () -> Unit) : OnClearClickListener {
        override fun onClear() {
            block()
        }
    }

}
