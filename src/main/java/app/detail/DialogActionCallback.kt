/*
 * Wraps an Action callback in a class that is itself callable, forwarding each invoke unchanged.
 */
package app.detail

import com.eldarix.loans.network.purchaseManagement.Action

class DialogActionCallback(val callback: (Action) -> Unit) : (Action) -> Unit {
  override fun invoke(dialogAction: Action) {
    callback(dialogAction)
  }
}
