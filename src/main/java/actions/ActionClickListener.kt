package actions

import android.view.View
import pl.elrono.daily.features.entries.FiltersComponent

/** Merged click listener: [id] picks the owner's branch (0: the filters' Apply). */
class ActionClickListener(private val owner: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> (owner as FiltersComponent).applyClickListener?.onApply()
        }
    }
}
