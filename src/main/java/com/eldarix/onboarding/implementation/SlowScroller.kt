/*
 * A Scroller that ignores any requested duration and always scrolls over 800 ms; it is swapped
 * into the onboarding ViewPager while slides advance automatically.
 */
package com.eldarix.onboarding.implementation

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

class SlowScroller(context: Context, interpolator: Interpolator) : Scroller(context, interpolator) {
  override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
    super.startScroll(startX, startY, dx, dy, 800)
  }

  override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
    super.startScroll(startX, startY, dx, dy, 800)
  }
}
