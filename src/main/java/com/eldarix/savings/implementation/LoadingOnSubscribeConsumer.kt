/*
 * Shows the page's loading indicator when given any value; loadInstruments passes it to
 * doOnSubscribe so loading starts with the subscription.
 */
package com.eldarix.savings.implementation

import io.reactivex.rxjava3.functions.Consumer

internal class LoadingOnSubscribeConsumer<T : Any>(
  private val presenter: SavingsSelectInstrumentPresenter
) : Consumer<T> {
  override fun accept(t: T) {
    (presenter.loadingState as SavingsSelectInstrumentPage).setLoading(true)
  }
}
