/*
 * Switches between the first and last child on VCN button state, the reverse of the merchant
 * button: an active state shows the last child and an inactive state shows the first. After each
 * change it forwards the new state to the listener, and setExistingCardText writes text into the
 * last child.
 */
package com.eldarix.browser.implementation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import app.browser.VcnButtonState
import kotlin.properties.Delegates
import androidx.core.view.children

/**
 * VCN browser button that swaps its first and last child with the button state
 * and reports every new state to [callbacks].
 */
class VCNAutomagicalBrowserButton(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
  /**
   * Must be assigned before the first setButtonState call that changes the state, or the lateinit
   * access throws.
   */
  lateinit var callbacks: ButtonStateListener

  interface ButtonStateListener {
    fun onStateChanged(buttonState: VcnButtonState)
  }

  private var state: VcnButtonState? by Delegates.observable<VcnButtonState?>(null) { _, oldValue, newStateValue ->
    if (newStateValue != oldValue) {
      newStateValue!!.let {
        if (it.active) {
          children.first().visibility = View.GONE
          children.last().visibility = View.VISIBLE
        } else {
          children.first().visibility = View.VISIBLE
          children.last().visibility = View.GONE
        }
        callbacks.onStateChanged(it)
      }
    }
  }

  fun setButtonState(buttonState: VcnButtonState) {
    state = buttonState
  }

  /**
   * Expects the last child to be an AppCompatButton, because any other view type fails the cast.
   */
  fun setExistingCardText(existingCardText: String) {
    (children.last() as AppCompatButton).setText(existingCardText)
  }
}
