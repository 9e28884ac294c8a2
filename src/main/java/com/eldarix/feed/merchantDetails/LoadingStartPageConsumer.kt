/*
 * Puts the page into loading for each value received, without recording any metric.
 */
package com.eldarix.feed.merchantDetails

import io.reactivex.rxjava3.functions.Consumer

internal class LoadingStartPageConsumer<T : Any>(private val presenter: MerchantDetailsPresenter) :
  Consumer<T> {
  override fun accept(value: T) {
    presenter.page.setLoadingState(true)
  }
}
