/*
 * Shows a card laid out at a fixed design width and scales all of its content to the width it
 * actually receives. On the first measure pass, onMeasure divides the measured width by the design
 * width in pixels and hands that factor to scaleChildren. scaleChildren walks every descendant and
 * multiplies text sizes, card corner radii, padding, margins and explicit sizes by that factor. A
 * flag limits this to a single pass, because the scaling writes back into the views and would
 * compound if repeated.
 */
package com.eldarix.virtualcard.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.eldarix.ui.widget.FixedAspectRatioFrameLayout
import xm.VcnCardViewState

class VCNCardView(
    context: Context,
    attrs: AttributeSet
) : FixedAspectRatioFrameLayout(context, attrs) {

  companion object {
    /**
     * Recurses depth-first and truncates each value to whole pixels, so padding of 5 at a factor
     * of 1.5 becomes 7. The group passed in is not changed itself; only its descendants are.
     */
    private fun scaleChildren(viewGroup: ViewGroup, scaleFactor: Float) {
      for (index in 0 until viewGroup.childCount) {
        val child = viewGroup.getChildAt(index)

        // Handles font size modification
        if (child is TextView) {
          val childFont = child
          val textSize = childFont.textSize
          childFont.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * scaleFactor)
        } else if (child is CardView) {
          val childCardView = child
          val cornerRadius = childCardView.radius
          childCardView.radius = cornerRadius * scaleFactor
          scaleChildren(child, scaleFactor)
        } else if (child is ViewGroup) {
          // Recursively parse ViewGroups
          scaleChildren(child, scaleFactor)
        }

        // Adjust padding accordingly.
        child.setPadding(
            (child.paddingLeft * scaleFactor).toInt(),
            (child.paddingTop * scaleFactor).toInt(),
            (child.paddingRight * scaleFactor).toInt(),
            (child.paddingBottom * scaleFactor).toInt()
        )

        // Adjust margins accordingly.
        var margins: ViewGroup.LayoutParams? = child.layoutParams
        if (margins != null) {
          // Only these three kinds of layout params have their margins scaled; any other kind
          // still has its width and height scaled below.
          if (margins is RelativeLayout.LayoutParams) {
            margins.setMargins(
                (margins.leftMargin * scaleFactor).toInt(),
                (margins.topMargin * scaleFactor).toInt(),
                (margins.rightMargin * scaleFactor).toInt(),
                (margins.bottomMargin * scaleFactor).toInt()
            )
          } else if (margins is LinearLayout.LayoutParams) {
            margins.setMargins(
                (margins.leftMargin * scaleFactor).toInt(),
                (margins.topMargin * scaleFactor).toInt(),
                (margins.rightMargin * scaleFactor).toInt(),
                (margins.bottomMargin * scaleFactor).toInt()
            )
          } else if (margins is FrameLayout.LayoutParams) {
            margins.setMargins(
                (margins.leftMargin * scaleFactor).toInt(),
                (margins.topMargin * scaleFactor).toInt(),
                (margins.rightMargin * scaleFactor).toInt(),
                (margins.bottomMargin * scaleFactor).toInt()
            )
          }
          // Only explicit sizes are scaled; MATCH_PARENT and WRAP_CONTENT are negative.
          val height = margins.height
          val width = margins.width
          if (height > 0) {
            margins.height = (height * scaleFactor).toInt()
          }
          if (width > 0) {
            margins.width = (width * scaleFactor).toInt()
          }
        }
      }
    }
  }

  /**
   * Created on first access without locking, so it must be used only from the thread that owns the
   * view.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { VcnCardViewState.bind(this) }

  var vcnFaqVisaBack: View? = null

  var vcnFaqShown = false

  private var measured: Boolean = false

  /**
   * On the first measure pass, scales all children so that the card
   * laid out for its aspect ratio width fits the measured width.
   */
  override fun onMeasure(
      widthMeasureSpec: Int,
      heightMeasureSpec: Int
  ) {
    // Without this flag, every later measure pass would multiply already scaled sizes again.
    if (!measured) {
      measured = true
      val density = resources.displayMetrics.density
      val cardViewWidth = (density
          * aspectRatioWidth)
      // For example, a density of 2 and an aspectRatioWidth of 320 give 640 px; a measured width
      // of 960 then gives a scale of 1.5, so 14 px text becomes 21 px.
      val scale = MeasureSpec.getSize(widthMeasureSpec) / cardViewWidth
      scaleChildren(this, scale)
    }
    // The parent measure runs after scaling, so it sees the new sizes.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }
}
