/*
 * Shows the loading indicator on the select-instrument page whenever any value arrives, ignoring
 * the value.
 */
package com.eldarix.savings.implementation

import io.reactivex.rxjava3.functions.Consumer

internal class BusyConsumer<T : Any>(
  private val presenter: SavingsSelectInstrumentPresenter
) : Consumer<T> {
  override fun accept(t: T) {
    (presenter.loadingState as SavingsSelectInstrumentPage).setLoading(true)
  }
}
