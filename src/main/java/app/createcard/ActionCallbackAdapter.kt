/*
 * Wraps a plain lambda as an ActionCallback; the event itself is ignored.
 */
package app.createcard

import app.actions.ActionCallback
import app.actions.ActionEvent

class ActionCallbackAdapter(val callback: () -> Unit) : ActionCallback {
  override fun onEvent(event: ActionEvent) {
    callback()
  }
}
