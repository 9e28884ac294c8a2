/*
 * Wraps a SymeDor callback as a Function1 object, passing each invoke to it.
 */
package app.checkout.options

import app.pelvofen.content.SymeDor

class ActionForwarder2(private val callback: (SymeDor) -> Unit) : Function1<SymeDor, Unit> {
  override fun invoke(action: SymeDor) = callback(action)
}
