/*
 * Two checkout end states, each paired with a lowercase string value.
 */
package app.checkout

enum class CheckoutState(val value: String) {
  COMPLETE("complete"),
  CLOSED("closed"),
}
