/*
 * Shows one of two child views of this layout according to the current button state. When the
 * state has isExistingCard set, the first child is hidden and the last child shown; otherwise the
 * reverse. setButtonState feeds an observable delegate that ignores a state equal to the previous
 * one, and only a real change toggles the views and is passed to callbacks through the
 * StateListener interface.
 */
package com.eldarix.browser.implementation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton

import com.eldarix.browser.api.VCNAutomagicalBrowserButtonState
import com.eldarix.navigation.ui.widget.LoadingLayout

import kotlin.properties.Delegates

import q2.ChildViewSequence

public class VCNAutomagicalBrowserButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet
) : LinearLayout(context, attrs) {

  /**
   * Equal consecutive states are dropped, so setting the same state twice toggles nothing and
   * notifies no one; new is only ever a non-null value from setButtonState.
   */
  private var state by Delegates.observable<VCNAutomagicalBrowserButtonState?>(null) { _, old, new ->
    if (old != new) {
      if (new!!.isExistingCard) {
        ChildViewSequence(this).first().visibility = GONE
        ChildViewSequence(this).last().visibility = VISIBLE
      } else {
        ChildViewSequence(this).first().visibility = VISIBLE
        ChildViewSequence(this).last().visibility = GONE
      }
      onStateChanged(new)
    }
  }

  /**
   * Must be assigned before the first changed state arrives, because onStateChanged reads it and
   * an unassigned lateinit property throws.
   */
  public lateinit var callbacks: LoadingLayout

  public fun setButtonState(buttonState: VCNAutomagicalBrowserButtonState) {
    state = buttonState
  }

  /**
   * The text goes on the last child, which is the view made visible for existing cards.
   */
  public fun setExistingCardText(existingCardText: String) {
    (ChildViewSequence(this).last() as AppCompatButton).text = existingCardText
  }

  private fun onStateChanged(newState: VCNAutomagicalBrowserButtonState) {
    (callbacks as StateListener).onStateChanged(newState)
  }

  public interface StateListener {
    /**
     * Called when the button state changes.
     */
    public fun onStateChanged(state: VCNAutomagicalBrowserButtonState)
  }
}
