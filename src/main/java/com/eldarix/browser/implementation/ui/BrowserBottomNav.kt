/*
 * Sets the bar's top and bottom padding from the VCN button state. An active state uses size2
 * above and size05 below, and an inactive state uses size4 on both sides. Each dimension is read
 * in pixels and truncated to Int.
 */
package com.eldarix.browser.implementation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.browser.VcnButtonState
import app.resources4.Dimens
import kotlin.properties.Delegates

/**
 * Bottom navigation bar whose vertical padding follows the VCN button state.
 */
class BrowserBottomNav(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
  /**
   * Padding is recomputed only when the new state differs by equals. The non-null assertion holds
   * because setButtonState is the only writer and takes a non-null value.
   */
  private var state: VcnButtonState? by Delegates.observable<VcnButtonState?>(null) { _, oldValue, newStateValue ->
    if (newStateValue != oldValue) {
      newStateValue!!.let {
        if (newStateValue.active) {
          (this as View).setPadding(0,
              (this as View).resources.getDimension(Dimens.size2).toInt(),
              0,
              (this as View).resources.getDimension(Dimens.size05).toInt())
        } else {
          (this as View).setPadding(0,
              (this as View).resources.getDimension(Dimens.size4).toInt(),
              0,
              (this as View).resources.getDimension(Dimens.size4).toInt())
        }
      }
    }
  }

  fun setButtonState(buttonState: VcnButtonState) {
    state = buttonState
  }
}
