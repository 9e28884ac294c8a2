/*
 * Takes any throwable from a stream and does nothing with it.
 */
package app.loans.ui3

import io.reactivex.rxjava3.functions.Consumer

object ErrorDiscardConsumer : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    // no-op
  }
}
