/*
 * Error consumer that drops every throwable; one shared instance serves all subscriptions.
 */
package wallet.googlepay

import io.reactivex.rxjava3.functions.Consumer

class IgnoreErrorConsumer : Consumer<Throwable> {

  override fun accept(it: Throwable) {
    // ignore error
  }

  companion object {
    val instance = IgnoreErrorConsumer()
  }
}
