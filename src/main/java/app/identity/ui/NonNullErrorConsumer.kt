/*
 * Drops every Throwable it receives, so errors routed here go unreported.
 */
package app.identity.ui

import io.reactivex.rxjava3.functions.Consumer

// No-op error consumer
object NonNullErrorConsumer : Consumer<Throwable> {
  override fun accept(t: Throwable) {}
}
