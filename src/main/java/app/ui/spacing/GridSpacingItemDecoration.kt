/*
 * Gives each grid cell space on every side and doubles it on the outer edge of the first and last
 * columns. The column is the adapter position modulo spanCount, so every item is taken to fill one
 * span.
 */
package app.ui.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    val space: Int,
    val spanCount: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        outRect.apply {
            // With spanCount 3 and space 8, position 5 is column 2, so it gets left 8 and right
            // 16; with spanCount 1 the first branch always wins and the right edge stays single.
            val column = position % spanCount
            // Outer columns get double spacing on their outer edge
            when (column) {
                0 -> set(space * 2, space, space, space)
                spanCount - 1 -> set(space, space, space * 2, space)
                else -> set(space, space, space, space)
            }
        }
    }
}
