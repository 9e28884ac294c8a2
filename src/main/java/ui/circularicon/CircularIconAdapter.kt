/*
 * Feeds a RecyclerView with circular icon views, repeating the items list REPEAT_COUNT times so a
 * short list fills a long scroll. Each position maps back to an item by modulo, and every view is
 * created and bound at the fixed three-column size. Binding clears the title and shimmer, sets the
 * icon from the item's drawable attribute and installs a NoOpClickListener.
 */
package ui.circularicon

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.carousel.CircularIconView
import coil.ImageLoader
import app.resources8.DimenResIds

/** Simple wrapping adapter with no support for onItemClicks() */
class CircularIconAdapter(private val imageLoader: ImageLoader) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  private val REPEAT_COUNT = 100 // Each item is shown this many times in a row
  private val shimmerEnabled: Boolean = true
  private val iconSize: CircularIconView.ViewSize = CircularIconView.ViewSize.ThreeColumn
  val items = ArrayList<CircularIconModel>()

  /**
   * With 3 items this reports 300 positions, and position 7 binds items[7 % 3] = items[1]; an
   * empty list reports 0, so the modulo in binding never runs.
   */
  override fun getItemCount(): Int = items.size * REPEAT_COUNT

  override fun onBindViewHolder(viewholder: RecyclerView.ViewHolder, index: Int) {
    val item = items[index % items.size]
    (viewholder as CircularIconViewHolder).bind(item, iconSize)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = CircularIconView(parent.context, iconSize)
    return CircularIconViewHolder(view)
  }

  inner class CircularIconViewHolder internal constructor(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    fun bind(item: CircularIconModel, iconSize: CircularIconView.ViewSize) {
      val logoView = this.itemView as CircularIconView
      logoView.setShimmer(false)
      logoView.setTitle("")

      when (iconSize) {
        CircularIconView.ViewSize.TwoColumn -> {
          logoView.getResources()
              .getDimensionPixelSize(DimenResIds.logo_view_two_column_width)
        }
        CircularIconView.ViewSize.ThreeColumn -> {
          logoView.getResources()
              .getDimensionPixelSize(DimenResIds.logo_view_three_column_width)
        }
        is CircularIconView.ViewSize.Specified -> {
        }
      }

      // The !! throws a NullPointerException for a model whose drawableAttr is null.
      logoView.setIconAttr(item.drawableAttr!!)

      itemView.setOnClickListener(NoOpClickListener())
    }
  }
}
