/*
 * Logs any Rx error through the presenter, with its message and throwable.
 */
package app.card

import io.reactivex.rxjava3.functions.Consumer

internal class ErrorConsumer(private val flow: CardTabPresenter) : Consumer<Throwable> {
  override fun accept(it: Throwable) = flow.logError(it.message, it)
}
