package com.eldarix.loans.implementation.details

import io.reactivex.rxjava3.functions.Consumer

/**
 * [Consumer] that turns on the page's loading state ([BarcodePageView.showLoading]).
 */
class LoadingConsumer<T : Any>(val presenter: BarcodePresenter) : Consumer<T> {
  /**
   * Needs presenter.page to be set, so this must only run after attach.
   */
  override fun accept(t: T) = presenter.page.showLoading(true)
}
