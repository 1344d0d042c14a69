/*
 * Gives every RecyclerView item the same inset on all four sides, read once in pixels from a
 * dimension resource.
 */
package app.ui.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    context: Context,
    @DimenRes spacingRes: Int
) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimensionPixelSize(spacingRes)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Neighbouring items each add their own inset, so with 8px spacing items sit 16px apart
        // but only 8px from the list edges.
        outRect.set(spacing, spacing, spacing, spacing)
    }
}
