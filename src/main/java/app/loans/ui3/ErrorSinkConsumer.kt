/*
 * An Rx error handler that receives a throwable and drops it.
 */
package app.loans.ui3

import io.reactivex.rxjava3.functions.Consumer

object ErrorSinkConsumer : Consumer<Throwable> {
  override fun accept(it: Throwable) {
    // no-op
  }
}
