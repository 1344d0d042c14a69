/*
 * Adapts a SeekBar listener to three optional lambdas, forwarding each callback's arguments
 * unchanged. A null lambda makes that callback a no-op, so callers supply only the events they
 * need.
 */
package app.ui.widget

import android.widget.SeekBar

class SeekBarChangeAdapter(
    private val progressListener: ((SeekBar, Int, Boolean) -> Unit)?,
    private val startTrackingListener: ((SeekBar) -> Unit)?,
    private val stopTrackingListener: ((SeekBar) -> Unit)?
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        progressListener?.invoke(seekBar, progress, fromUser)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        startTrackingListener?.invoke(seekBar)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        stopTrackingListener?.invoke(seekBar)
    }
}
