/*
 * Draws one tinted ImageView dot per ViewPager page and, as the pager's page change listener,
 * marks the current page by alpha. populateDots builds the dots and sets pageCount, so it must run
 * before onPageSelected. The diameter, margin and shape setters take effect only on the next
 * populateDots call.
 */
package com.eldarix.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import app.capture.DrawableUtils
import app.core.DimensionUtils
import app.resources8.DrawableResIds
import app.resources8.StyleableIds

public class SlideIndicatorView

@JvmOverloads
constructor(

    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs), ViewPager.OnPageChangeListener {

  private var pageCount = 0

  var dotColor = Color.BLACK
    set(value) {
      // Retints the dots already added before storing the value; during init pageCount is still 0,
      // so no child is touched.
      repeat(pageCount) { index ->
        DrawableUtils.applyTint((getChildAt(index) as ImageView).drawable, value)
      }
      field = value
    }

  private var dotDiameter = 0

  private var dotMargin = 0

  private var indicatorShape = 0

  init {
    // Missing attributes fall back to black, DimensionUtils.dpToPx of 6 and 8, and the circle
    // drawable; recycle in finally releases the TypedArray even if a read throws.
    context.obtainStyledAttributes(attrs, StyleableIds.SlideIndicatorView).apply {
      try {
        dotColor = getColor(StyleableIds.SlideIndicatorView_selectedColor, Color.BLACK)
        dotDiameter = getDimensionPixelSize(
            StyleableIds.SlideIndicatorView_dotDiameter,
            DimensionUtils.dpToPx(6, context)
        )
        dotMargin = getDimensionPixelSize(
            StyleableIds.SlideIndicatorView_dotMargin,
            DimensionUtils.dpToPx(8, context)
        )
        indicatorShape = getResourceId(StyleableIds.SlideIndicatorView_indicatorShape, DrawableResIds.circle)
      } finally {
        recycle()
      }
    }
  }

  /**
   * Populate the inner views based on the number of pages provided
   */
  fun populateDots(
    pages: Int,
    initialPage: Int,
  ) {
    removeAllViews()
    pageCount = pages
    // One LayoutParams instance is shared by every dot, and half the margin on each side leaves a
    // full dotMargin between neighbours: 8px gives 4px per side and 8px between dots.
    val lp = LayoutParams(dotDiameter, dotDiameter)
    if (orientation == HORIZONTAL) {
      val half = dotMargin / 2
      lp.setMargins(half, 0, half, 0)
    } else {
      val half = dotMargin / 2
      lp.setMargins(0, half, 0, half)
    }
    for (i in 0 until pages) {
      val imageView = ImageView(context)
      imageView.layoutParams = lp
      imageView.setImageResource(indicatorShape)
      DrawableUtils.applyTint(imageView.drawable, dotColor)
      addView(imageView)
      // The selected dot gets 0.88 and the others 0.24; an initialPage outside 0 until pages
      // leaves every dot dim.
      imageView.alpha = if (i == initialPage) 0.88f else 0.24f
    }
  }

  override fun onPageScrollStateChanged(state: Int) {
  }

  override fun onPageScrolled(
    position: Int,
    positionOffset: Float,
    positionOffsetPixels: Int
  ) {
  }

  /**
   * Update the alpha of the children image views based on the selected item
   */
  override fun onPageSelected(position: Int) {
    // Uses the same alphas as populateDots; a position outside the populated range dims every dot.
    repeat(pageCount) { index ->
      getChildAt(index).alpha = if (index == position) 0.88f else 0.24f
    }
  }

  fun setDotDiameter(diameterPx: Int) {
    dotDiameter = diameterPx
  }

  fun setDotMargin(marginPx: Int) {
    dotMargin = marginPx
  }

  fun setIndicatorShapeResource(shapeRes: Int) {
    indicatorShape = shapeRes
  }
}
