package app.carousel

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * The children of layout/circular_icon_view_item that CircularIconView reads, looked up once
 * after the layout is inflated into the view.
 */
class CircularIconItemViews(
  val root: ConstraintLayout,
  val border: ImageView,
  val check: ImageView,
  val circularIconViewImage: ImageView,
  val imageShimmer: ShimmerFrameLayout,
  val title: TextView,
  val titleShimmer: ShimmerFrameLayout,
)
