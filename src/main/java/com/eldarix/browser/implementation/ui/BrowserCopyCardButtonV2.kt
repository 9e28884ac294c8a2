/*
 * Shows the layout's first child while the VCN button state is active, and otherwise hides it with
 * GONE so that it takes no space.
 */
package com.eldarix.browser.implementation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.browser.VcnButtonState
import kotlin.properties.Delegates
import androidx.core.view.children

/**
 * Copy-card button container; its first child is shown only while the button state is active.
 */
class BrowserCopyCardButtonV2(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
  /**
   * Setting an equal state again does nothing. The layout needs at least one child, or first()
   * throws when the state changes.
   */
  private var state: VcnButtonState? by Delegates.observable<VcnButtonState?>(null) { _, oldValue, newStateValue ->
    if (newStateValue != oldValue) {
      newStateValue!!.let {
        if (it.active) {
          children.first().visibility = View.VISIBLE
        } else {
          children.first().visibility = View.GONE
        }
      }
    }
  }

  fun setButtonState(buttonState: VcnButtonState) {
    state = buttonState
  }
}
