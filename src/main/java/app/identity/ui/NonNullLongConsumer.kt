package app.identity.ui

import io.reactivex.rxjava3.functions.Consumer

// No-op consumer for Long values
object NonNullLongConsumer : Consumer<Long> {
  /**
   * Ignores every value, so subscribers using this react to nothing emitted.
   */
  override fun accept(t: Long) {}
}
