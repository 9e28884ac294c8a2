/*
 * Shows the loading indicator on the select-instrument page for each value it receives, ignoring
 * the value itself.
 */
package com.eldarix.savings.implementation

import io.reactivex.rxjava3.functions.Consumer

internal class LoadingConsumer<T : Any>(
  private val presenter: SavingsSelectInstrumentPresenter
) : Consumer<T> {
  override fun accept(t: T) {
    (presenter.loadingState as SavingsSelectInstrumentPage).setLoading(true)
  }
}
