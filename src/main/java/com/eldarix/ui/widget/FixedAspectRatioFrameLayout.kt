package com.eldarix.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.resources8.StyleableIds

/**
 * FrameLayout that maintains a fixed aspect ratio for its width/height. It also allows to specify
 * if width or height are fixed and which one should be derived based on the aspect ratio. By default
 * it'll consider width to be fixed and derive height based on that. Notice that both width and height
 * should have a fixed size (or MATCH_PARENT) for the layout to be able to enforce the aspect ratio.
 */
open class FixedAspectRatioFrameLayout : FrameLayout {
  var aspectRatioWidth: Int = 0
  var aspectRatioHeight: Int = 0
  private var aspectRatioFixedWidth: Boolean = true

  /**
   * Inflation constructor. Sets up the layout aspect ratio width, height and fixed aspect ratio.
   */
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    if (attrs != null) {
      val a = context.obtainStyledAttributes(attrs, StyleableIds.FixedAspectRatioFrameLayout)
      // With attributes given, the defaults are 1:1 with a fixed width. With null attrs, both
      // ratio fields stay 0 and must be set before measuring.
      aspectRatioWidth = a.getInt(StyleableIds.FixedAspectRatioFrameLayout_aspectRatioWidth, 1)
      aspectRatioHeight = a.getInt(StyleableIds.FixedAspectRatioFrameLayout_aspectRatioHeight, 1)
      aspectRatioFixedWidth = a.getBoolean(
          StyleableIds.FixedAspectRatioFrameLayout_aspectRatioFixedWidth, true)
      a.recycle()
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    var widthSize = MeasureSpec.getSize(widthMeasureSpec)
    var heightSize = MeasureSpec.getSize(heightMeasureSpec)
    // Height over width. For example, 16:9 with a fixed width of 320 gives a height of round(320 *
    // 0.5625) = 180. With a fixed height of 180, the width is round(180 / 0.5625) = 320. Only the
    // spec sizes are used and the modes are ignored.
    val ratio = aspectRatioHeight.toFloat() / aspectRatioWidth
    if (aspectRatioFixedWidth) {
      heightSize = Math.round(widthSize * ratio)
    } else {
      widthSize = Math.round(heightSize / ratio)
    }
    // Both specs are forced to EXACTLY, so children measure against the derived size.
    super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY))
  }
}
