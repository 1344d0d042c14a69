/*
 * Keeps a chip's icon in step with the chip's checked state.
 */
package entries

import android.widget.CompoundButton
import com.google.android.material.chip.Chip

/** An activity chip shows its icon only while it is unchecked. */
class ChipCheckedListener(private val chip: Chip) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The stored chip is updated rather than buttonView, so this works even when buttonView is
        // null.
        chip.isChipIconVisible = !isChecked
    }
}
