/*
 * Turns on loading and blocks back navigation on the page when an Rx subscription starts.
 */
package com.eldarix.payment.implementation.loans

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingStartConsumer(private val presenter: LoanPaymentVerifier) :
  Consumer<Disposable> {
  override fun accept(subscription: Disposable) {
    presenter.page?.setLoading(true)
    presenter.page?.setCanGoBack(false)
  }
}
