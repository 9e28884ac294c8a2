/*
 * Logs any stream error through the presenter, with the throwable's message as text.
 */
package app.card

import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer2(private val presenter: CardTabPresenter) : Consumer<Throwable> {
  override fun accept(it: Throwable) {
    presenter.logError(it.message, it)
  }
}
