package app.merchant.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/** Puts an 8dp gap above every row of a vertical list except the first. */
class SpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

  private val space = (8 * context.resources.displayMetrics.density).roundToInt()

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    if (parent.getChildAdapterPosition(view) > 0) {
      outRect.top = space
    }
  }
}
