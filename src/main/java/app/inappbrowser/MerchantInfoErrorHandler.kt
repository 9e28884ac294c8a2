/*
 * Turns any merchant-info request failure into an IllegalStateException that carries the
 * throwable's message.
 */
package app.inappbrowser

internal class MerchantInfoErrorHandler : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    error("Error requesting merchant info: ${throwable.message}")
  }
}
