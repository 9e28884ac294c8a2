/*
 * Drives the verify-payment step by loading loans and submitting either a futurepay or an
 * immediate payment. Network calls run on ioScheduler, and results arrive on uiScheduler in the
 * consumer classes. Those consumers reach the screen only through the shared nullable page. Every
 * subscription is added to disposables. When a payment or schedule call returns 400, the consumers
 * call loadLoan with that failed response, so the page can refresh the loan and then show the
 * error.
 */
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
import app.payment.LoansCacheClearSubscriber
import app.paymentui.StopLoadingAndEnableBackAction
import app.paymentui.StopLoadingVerifyPageAction
import app.payment.LoansCacheRefreshSubscriber
import com.eldarix.payment.network.models.CreatePaymentData
import com.eldarix.payment.network.models.FuturepayCreate
import io.reactivex.rxjava3.kotlin.Singles
import java.text.SimpleDateFormat
import payment.LoanPaymentForm
import payment.PaymentForm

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
  /**
   * Holds every subscription made here, so all of them can be cancelled together.
   */
  val disposables = CompositeDisposable()

  /**
   * Null when no page is attached; every consumer checks it with ?. so late results are dropped
   * without touching the UI.
   */
  @JvmField
  var page: VerifyPaymentPage? = null

  /**
   * The failure is passed through to LoanResponseConsumer, which shows its body once the loan is
   * reloaded; pass null to reload without showing an error.
   */
  fun loadLoan(loanId: String, failure: ServerErrorResponse<ErrorResponse>?) {
    disposables += loansGateway.getLoan(loanId)
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe(LoanResponseConsumer(this, failure))
  }

  /**
   * A later date schedules a futurepay for that day; today's date pays at once, paired with the
   * reloaded loans. Loading shows and back is blocked until the answer arrives.
   */
  fun submitPayment(paymentForm: PaymentForm) {
    // Only LoanPaymentForm is supported; any other PaymentForm fails at once with a
    // RuntimeException.
    if (paymentForm !is LoanPaymentForm) {
      throw RuntimeException("don't know how to create payment for " + paymentForm.javaClass)
    }
    val loan = paymentForm.schedule.loan
    // Both the instrument and its id must be set, or this throws before any request is made.
    val instrumentId = paymentForm.instrument!!.id!!
    // The branch depends on isAutopay, not on the date itself.
    if (paymentForm.isAutopay) {
      // Locale.US keeps the yyyy-MM-dd digits and separators fixed whatever the user's locale is.
      val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(paymentForm.date)
      val futurepayCreate =
          FuturepayCreate(null, loan.id, instrumentId, paymentForm.amount!!.amountMinorInt, date)
      // The cache-clear hook sits above subscribeOn, so it runs on the io thread.
      // VerifySubmitConsumer sits below it, so it runs on the thread that subscribes, which is
      // where the page's loading and back state change.
      disposables += paymentGateway.paymentApiService.createFuturepay(futurepayCreate)
          .doOnSubscribe(LoansCacheClearSubscriber<Any>(paymentGateway))
          .subscribeOn(ioScheduler).observeOn(uiScheduler)
          .doOnSubscribe(VerifySubmitConsumer(this, loan.id))
          .doFinally(StopLoadingAndEnableBackAction(this))
          .subscribe(ScheduleResponseConsumer(this, paymentForm, loan.id))
    } else {
      // The loan's payment token is sent with the charge; the amount must be non-null.
      val data = CreatePaymentData(instrumentId, loan.id, loan.paymentInfo.token, paymentForm.amount!!, null)
      // The cache-refresh hook is attached to the payment call only, so it runs when zip
      // subscribes to it.
      val payment = paymentGateway.paymentApiService.createPayment(paymentGateway.user.id!!, data)
          .doOnSubscribe(LoansCacheRefreshSubscriber<Any>(paymentGateway))
      // Zip waits for both the charge and the first repay-loans emission and delivers them as one
      // Pair. firstOrError fails the whole zip if that stream completes empty.
      disposables += Singles.zip(payment, repayLoanCollection.getRx().firstOrError())
          .subscribeOn(ioScheduler).observeOn(uiScheduler)
          .doOnSubscribe(LoadingStartConsumer(this))
          .doFinally(StopLoadingVerifyPageAction(this))
          .subscribe(PaymentResponseConsumer(this, paymentForm, loan.id))
    }
  }

  /**
   * A page that can block or allow back navigation while a request runs, as well as handle
   * responses.
   */
  interface BackNavigable : ResponseCallbacks {
    fun setCanGoBack(canGoBack: Boolean)
  }
}
