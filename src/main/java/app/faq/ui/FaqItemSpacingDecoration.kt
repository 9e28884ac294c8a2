/*
 * Adds a bottom gap of spacing pixels under expanded FAQ question rows and a top gap above the
 * contact footer, reading each row's kind and state from its view holder.
 */
package app.faq.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class FaqItemSpacingDecoration(
  private val spacing: Int,
) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State,
  ) {
    val viewHolder = parent.getChildViewHolder(view)
    if (viewHolder is FaqListAdapter.FaqQuestionViewHolder) {
      // add spacing if it is expanded
      if (viewHolder.expanded) {
        // Expanded is set during onBindViewHolder, so the gap follows the last bind of that row.
        outRect.bottom = spacing
      }
    } else if (viewHolder is FaqListAdapter.FaqFooterViewHolder) {
      outRect.top = spacing
    }
  }
}
