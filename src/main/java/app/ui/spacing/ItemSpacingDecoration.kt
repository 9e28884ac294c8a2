/*
 * Gives every visible item the left and right insets from one SpacingDecoration and zero top and
 * bottom insets, so items touch vertically. Items whose visibility is GONE are skipped and get no
 * offsets set here.
 */
package app.ui.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(val spaceOnEveryItem: SpacingDecoration) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        if (view.visibility != View.GONE) {
            val dimen = spaceOnEveryItem

            val spanIndex: Int = parent.getChildAdapterPosition(view)

            val isLastRow: Boolean = parent.adapter!!.itemCount - 1 == spanIndex

            outRect.top = 0
            outRect.bottom = 0
            outRect.left = dimen.left
            outRect.right = dimen.right
        }

    }
}
