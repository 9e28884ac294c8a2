/*
 * For each value, records a true completion on the merchant details success-rate metric, then puts
 * the page into loading.
 */
package com.eldarix.feed.merchantDetails

import app.analytics4.MerchantDetailsSuccessRate
import io.reactivex.rxjava3.functions.Consumer

internal class LoadingStartConsumer<T : Any>(private val presenter: MerchantDetailsPresenter) :
    Consumer<T> {
  override fun accept(value: T) {
    presenter.performanceTracker.recordCompletion(MerchantDetailsSuccessRate.INSTANCE, true)
    presenter.page.setLoadingState(true)
  }
}
