/*
 * Swaps between two child views according to a card state and reports each real state change to a
 * listener. The delegate on the state property does all the work: setButtonState only assigns, and
 * the observer updates visibility and then notifies. setCallbacks has to run before the first
 * setButtonState, because the observer calls the listener unconditionally.
 */
package com.eldarix.monolith.flow.browser

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import merchant.VcnButtonState as VCNAutomagicalBrowserButtonState
import kotlin.properties.Delegates
import androidx.core.view.children

/**
 * Shows the first child for a new card and the last child for an existing card, and reports every state change
 * to the registered [ButtonStateListener].
 */
class VCNAutomagicalBrowserButton(
  context: Context,
  attrs: AttributeSet
) : LinearLayout(context, attrs) {

  interface ButtonStateListener {
    fun onStateChanged(buttonState: VCNAutomagicalBrowserButtonState)
  }

  /**
   * lateinit, so a state change before setCallbacks throws UninitializedPropertyAccessException.
   */
  private lateinit var callbacks: ButtonStateListener

  /**
   * Starts at null, so the first setButtonState always fires; setting an equal state again does
   * nothing.
   */
  private var state: VCNAutomagicalBrowserButtonState? by Delegates.observable(null) { _, oldValue, newValue ->
    if (oldValue != newValue) {
      // The `!!` cannot fail through setButtonState, which takes a non-null state.
      if (newValue!!.isExistingCard()) {
        children.first().visibility = View.GONE
        children.last().visibility = View.VISIBLE
      } else {
        children.first().visibility = View.VISIBLE
        children.last().visibility = View.GONE
      }
      newValue.isExistingCard()
      callbacks.onStateChanged(newValue)
    }
  }

  fun setCallbacks(callbacks: ButtonStateListener) {
    this.callbacks = callbacks
  }

  fun setButtonState(buttonState: VCNAutomagicalBrowserButtonState) {
    state = buttonState
  }

  /**
   * Expects the last child to be an AppCompatButton; otherwise the cast throws.
   */
  fun setExistingCardText(existingCardText: String) {
    (children.last() as AppCompatButton).text = existingCardText
  }

}
