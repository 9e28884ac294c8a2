/*
 * Toggles between two children of the frame by VCN button state: an active state shows the first
 * child and hides the last, and an inactive state does the reverse. With a single child, first and
 * last are the same view, so the second assignment wins.
 */
package com.eldarix.browser.implementation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.browser.VcnButtonState
import kotlin.properties.Delegates
import androidx.core.view.children

/**
 * Wrapper for the merchant VCN button. The button state toggles between its first and last child.
 */
class BrowserVCNMerchantButton(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
  /**
   * Runs only when the state changes by equals, so setting the same state twice leaves visibility
   * untouched.
   */
  private var state: VcnButtonState? by Delegates.observable<VcnButtonState?>(null) { _, oldValue, newStateValue ->
    if (newStateValue != oldValue) {
      newStateValue!!.let {
        if (newStateValue.active) {
          children.first().visibility = View.VISIBLE
          children.last().visibility = View.GONE
        } else {
          children.first().visibility = View.GONE
          children.last().visibility = View.VISIBLE
        }
      }
    }
  }

  fun setButtonState(buttonState: VcnButtonState) {
    state = buttonState
  }
}
