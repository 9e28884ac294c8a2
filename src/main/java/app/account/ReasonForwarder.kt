/*
 * Passes each reason string unchanged to the wrapped callback.
 */
package app.account

class ReasonForwarder(private val callback: (String) -> Unit) : (String) -> Unit {
  override operator fun invoke(reason: String) = callback(reason)
}
