/*
 * Paces RecyclerView smooth scrolls with a fixed per-pixel time that shrinks as screen density
 * rises.
 */
package com.eldarix.monolith.flow.personalization_quiz.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Customize speed of scrolling
 */
class PaceSmoothScroller constructor(context: Context) : LinearSmoothScroller(context) {
  override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
    return if (displayMetrics == null) {
      super.calculateSpeedPerPixel(displayMetrics)
    } else {
      // Milliseconds per pixel: 400 dpi gives 0.5 ms, so 1000 pixels take 500 ms.
      200f / displayMetrics.densityDpi
    }
  }
}
