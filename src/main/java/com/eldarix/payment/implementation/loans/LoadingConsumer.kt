/*
 * Shows the page's loading state as soon as an Rx subscription starts.
 */
package com.eldarix.payment.implementation.loans

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingConsumer(private val presenter: LoanPaymentVerifier) :
  Consumer<Disposable> {
  override fun accept(subscription: Disposable) {
    presenter.page?.setLoading(true)
  }
}
