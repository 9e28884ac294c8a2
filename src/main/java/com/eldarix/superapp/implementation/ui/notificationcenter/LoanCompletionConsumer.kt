/*
 * Turns a finished loan into the end-of-loan screen state. The incoming value is a pair of loan
 * and guarantee API results. When both succeed, it fills a Loaded state on the presenter and
 * records one of two tracking events. It then starts two streams: a notification fetch, and
 * promotional content that later updates that same state. If either result fails, the flow
 * restarts. The view state must be set before the promotional stream starts, because its consumer
 * only updates a Loaded state.
 */
package com.eldarix.superapp.implementation.ui.notificationcenter

import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse
import com.eldarix.guarantee.network.api.response.amountGreaterThan
import com.eldarix.guarantee.network.api.response.remainingAmount
import com.eldarix.loans.network.api.response.Loan
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import app.notificationcenter.IgnoreErrorConsumer
import app.notificationcenter.NotificationImpressionConsumer
import app.notificationcenter.SilentErrorConsumer
import app.lanes.ModuleVisibility
import app.network.result.ApiResult
import tracking2.PageDefinitions

class LoanCompletionConsumer(
  val presenter: EndOfLoanCongratulationsPresenter,
  val congratulationsPage: EndOfLoanCongratulationsPage
) : Consumer<Any> {
  /**
   * Only the Pair itself is checked at runtime, so a value that is not a Pair throws
   * ClassCastException.
   */
  @Suppress("UNCHECKED_CAST")
  override fun accept(t: Any) {
    val (loanResp, guaranteeResp) =
      t as Pair<ApiResult<Loan, ErrorResponse>, ApiResult<GuaranteeDecisionResponse?, ErrorResponse>>
    // A server or network failure in either result leads to restartFlow. A successful guarantee
    // call with a null body still counts as success.
    if (loanResp is ApiResult.SuccessResponse && guaranteeResp is ApiResult.SuccessResponse) {
      val guarantee = guaranteeResp.body

      // A null guarantee body makes this null, which also leaves the formatted amount null.
      val guaranteeRemaining = guarantee?.let {
        it.remainingAmount(presenter.locale)
      }

      val remainingAmount = guaranteeRemaining?.let {
        presenter.moneyFormatter.formatDefault(it, true, 0)
      }

      // With `== true`, a missing remaining amount counts as not above the threshold rather than
      // null.
      val isAboveThreshold = guaranteeRemaining?.amountGreaterThan(
        10000,
        presenter.locale
      ) == true

      val page = PageDefinitions.loanCompletedPage
      // Which event is sent depends on whether a remaining amount was computed.
      if (guaranteeRemaining != null) {
        presenter.trackingGateway.trackEvent("loan_completed_with_guarantee", page)
      } else {
        presenter.trackingGateway.trackEvent("loan_completed_without_guarantee", page)
      }

      val merchantName = loanResp.body!!.loanInfo.merchantName

      // Promotional content starts as Loading. PromotionalContentConsumer later swaps in the
      // emitted visibility through copy.
      presenter.viewState.value = NotificationCenterState.Loaded(
        merchantName = merchantName,
        merchantLogoUrl = presenter.path.merchantLogoUrl,
        firstName = presenter.userData.firstName!!,
        newSpendingPower = remainingAmount,
        newSpendingPowerGreaterThan100 = isAboveThreshold,
        promotionalContent = ModuleVisibility.Loading,
        isGuaranteeFlowLoading = false
      )

      // Both subscription and delivery run on the io scheduler. Errors go to SilentErrorConsumer
      // instead of the success consumer.
      val impressionD = presenter.notificationCenterService.fetchNotifications()
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.ioScheduler)
        .subscribe(
          NotificationImpressionConsumer(presenter),
          SilentErrorConsumer
        )

      presenter.subscriptions += impressionD

      // Cancels the promotional stream from an earlier call, so only one stream writes to
      // viewState at a time.
      presenter.loadDisposable?.dispose()

      // Results are delivered on the ui scheduler because PromotionalContentConsumer writes
      // viewState.
      val payDisposable = presenter.promotionalContentProvider.createEventStream(presenter)
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .subscribe(
          PromotionalContentConsumer(presenter),
          IgnoreErrorConsumer
        )

      presenter.subscriptions += payDisposable

      // The disposable is kept in two places: in subscriptions for bulk disposal, and as
      // loadDisposable so the next accept can cancel it first.
      presenter.loadDisposable = payDisposable
    } else {
      congratulationsPage.restartFlow()
    }
  }
}
