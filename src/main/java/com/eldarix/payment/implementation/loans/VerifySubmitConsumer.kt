/*
 * Runs when a futurepay request is subscribed. It logs the schedule-submit event with charge_ari
 * set to the loan id, then blocks back navigation and shows loading.
 */
package com.eldarix.payment.implementation.loans

import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class VerifySubmitConsumer(
  private val presenter: LoanPaymentVerifier,
  private val ari: String
) : Consumer<Disposable> {
  override fun accept(subscription: Disposable) {
    presenter.trackingGateway.logEvent(
        AnalyticsEvent2.VERIFY_PAYMENT_SCHEDULE_SUBMIT,
        mapOf("charge_ari" to ari))
    presenter.page?.setCanGoBack(false)
    presenter.page?.setLoading(true)
  }
}
