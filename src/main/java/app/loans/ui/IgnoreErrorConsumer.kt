/*
 * Rx error consumer that discards every Throwable it receives, so a subscription using it does
 * nothing on error.
 */
package app.loans.ui

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    // ignore
  }
}
