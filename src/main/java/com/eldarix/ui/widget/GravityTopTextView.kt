package com.eldarix.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.use
import app.capture.ContextUtils
import app.carousel.GravityDirection
import app.carousel.GravityOffsetDrawable
import app.resources4.DrawableResources
import app.resources8.StyleableIds

/**
 * A [TextView] with a drawable to the left of the text, aligned to the top of the text.
 */
open class GravityTopTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet
) : AppCompatTextView(context, attrs) {
  init {
    context.obtainStyledAttributes(attrs, StyleableIds.GravityTopTextView).use {
      // Used when the layout gives no gravityTopDrawable.
      val defaultDrawableResId = DrawableResources.icon_circle_info
      val topDrawable = ContextUtils.loadThemeDrawable(
              it.getResourceId(StyleableIds.GravityTopTextView_gravityTopDrawable, defaultDrawableResId), context)
      // -1 marks an absent tint attribute, in which case the drawable keeps its own colors.
      val gravityTopDrawableTintId = it.getResourceId(
          StyleableIds.GravityTopTextView_gravityTopDrawableTint, -1)
      if (gravityTopDrawableTintId != -1) {
        topDrawable.setTint(resources.getColor(gravityTopDrawableTintId, null))
      }
      setTopDrawable(
          drawable = topDrawable,
          gap = it.getDimensionPixelSize(StyleableIds.GravityTopTextView_gravityTopMargin, 0),
          iconHeight = null,
          iconWidth = null
      )
    }
  }

  /**
   * Sets drawable, gap for the top left drawable.
   *
   * @param drawable top left icon
   * @param gap distance in px between icon and text
   * @param iconHeight height of the icon
   * @param iconWidth width of the icon
   */
  fun setTopDrawable(
    drawable: Drawable,
    gap: Int,
    iconHeight: Int?,
    iconWidth: Int?
  ) {
    // A null size falls back to the drawable's intrinsic size.
    val actualHeight = iconHeight ?: drawable.intrinsicHeight
    val actualWidth = iconWidth ?: drawable.intrinsicWidth
    val wrappedDrawable = GravityOffsetDrawable(drawable, GravityDirection.top, gap)
    // setCompoundDrawables uses the bounds as they are, so both the inner drawable and the wrapper
    // need them set beforehand.
    drawable.setBounds(0, 0, actualWidth, actualHeight)
    wrappedDrawable.setBounds(0, 0, actualWidth, actualHeight)
    setCompoundDrawables(wrappedDrawable, null, null, null)
  }
}
