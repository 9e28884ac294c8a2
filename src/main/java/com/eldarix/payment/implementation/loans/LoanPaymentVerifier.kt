package com.eldarix.payment.implementation.loans

import analytics.CombinedAnalyticsTracker
import com.eldarix.loans.api.network.LoansPublicGateway
import com.eldarix.network.response.ErrorResponse
import com.eldarix.payment.api.network.collection.RepayLoanCollection
import datetime.Clock
import app.payment.PaymentDependencies
import app.telretix.HomeTabProvider
import app.instruments.api.InstrumentsCache
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.Locale
import app.network.result.ApiResult.ServerErrorResponse
import app.review.ReviewManager
import app.tabs.IaPathProvider
import app.ui.ResponseCallbacks

/**
 * Shared state for the verify-payment response consumers, which read its gateways, locale and
 * current page.
 */
class LoanPaymentVerifier(
  val paymentGateway: PaymentDependencies,
  val loansGateway: LoansPublicGateway,
  val trackingGateway: CombinedAnalyticsTracker,
  val instrumentCollection: InstrumentsCache,
  val repayLoanCollection: RepayLoanCollection,
  val clock: Clock,
  val locale: Locale,
  val reviewManager: ReviewManager,
  val initialTabPathDecider: HomeTabProvider,
  val iaPathProvider: IaPathProvider,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler
) {
  private val disposables = CompositeDisposable()

  /**
   * Null while no page is attached; every consumer then skips its UI work.
   */
  var page: VerifyPaymentPage? = null

  /**
   * Refetches the loan off the UI thread and delivers it on the UI scheduler. failure is the
   * earlier server error whose body is shown once the loan reloads.
   */
  fun loadLoan(loanId: String, failure: ServerErrorResponse<ErrorResponse>?) {
    disposables += loansGateway.getLoan(loanId)
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe(LoanResponseConsumer(this, failure))
  }

  interface BackNavigable : ResponseCallbacks {
    fun setCanGoBack(canGoBack: Boolean)
  }
}
