/*
 * Runs when an entered loan amount is confirmed for a merchant payment. It logs three analytics
 * events, then builds a checkout from the amount, merchant, card use type and optional one-time
 * code. That request runs on the IO scheduler and its result is handled on the UI scheduler.
 * Loading starts on subscription, and either outcome clears it, with the envelope feature flag
 * choosing between the CTA spinner and the full-page loader. Errors go to the page's error
 * utilities; successes show the dialog and then either an info message or the result handler.
 */
package app.renlevel

import analytics.events5.AnalyticsEvent2
import app.analytics.events2.AnalyticsEvents
import app.feature.flags.CheckoutEnvelopeFeature
import app.onboarding.state.PfResult
import app.shopping.checkout.ActionListener
import card.CardUseType
import checkout.flow.LoadingStartConsumer
import com.eldarix.checkout.analytics.LoanAmountContinueTappedMetadata
import com.eldarix.checkout.implementation.compose.pages.LoanAmountPage
import com.eldarix.checkout.implementation.compose.pages.LoanAmountPresenter
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.shopping.network.api.Merchant
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.joda.money.Money

/**
 * Called once the entered loan amount is confirmed: tracks the confirmation
 * and submits the terms request for the amount.
 */
class LoanAmountConfirmAction(
  private val viewModel: LoanAmountPresenter,
  private val amount: Money,
  private val origin: ActionListener,
) : (Money, Merchant?, CardUseType?, String?) -> Unit {
  override fun invoke(
    amount: Money,
    merchant: Merchant?,
    editingCardType: CardUseType?,
    merchantApplicationOtp: String?,
  ) {
    // This event reads the amount given to the constructor, while every later step uses the amount
    // passed to invoke; origin's name is sent as both origin and subpath.
    viewModel.trackingGateway.trackEvent(
      event = AnalyticsEvent2.VCN_AMOUNT_CONFIRMED,
      properties = mapOf(
        "amount" to this.amount.amountMinorInt,
        "origin" to origin.name,
        "subpath" to origin.name,
        "merchant_ari" to merchant?.ari,
      ),
    )
    val productArea: ProductArea = AnalyticsEvents.checkoutArea
    val merchantAri = merchant?.ari
    // The amount is sent as minor units in text, so 12.50 in a two-decimal currency becomes
    // "1250".
    val metadata = LoanAmountContinueTappedMetadata(amountSubmitted = amount.amountMinorInt.toString())
    viewModel.trackingGateway.trackEvent(
      "loan_amount_continue_tapped",
      merchantAri = merchantAri,
      metadata = metadata,
    )

    val loanSubmitPresenter = viewModel.loanSubmitPresenter
    val termsProperties = mapOf(
      "amount" to amount.amountMinorInt,
      "origin" to origin.name,
      "merchant_ari" to merchant?.ari,
    )
    loanSubmitPresenter.trackingGateway.trackEvent(
      event = AnalyticsEvent2.VCN_TERMS_REQUEST_SUBMITTED,
      properties = termsProperties,
    )
    val single = loanSubmitPresenter.checkoutCoordinator
      .createCheckoutFromAmount(merchant, amount, merchantApplicationOtp, editingCardType, origin)
      .subscribeOn(loanSubmitPresenter.ioScheduler)
      .observeOn(loanSubmitPresenter.uiScheduler)
      .doOnSubscribe(LoadingStartConsumer(loanSubmitPresenter))
    // Keeping the subscription in the submit presenter's disposables lets that presenter cancel
    // the request; both handlers below treat its page as a LoanAmountPage.
    loanSubmitPresenter.disposables += single.subscribeBy(
      onError = { error: Throwable ->
        val page = loanSubmitPresenter.page as LoanAmountPage
        if (loanSubmitPresenter.experimentation.isEnabled(CheckoutEnvelopeFeature.INSTANCE, true)) {
          page.setCTAButtonLoading(false)
        } else {
          page.hideLoading()
        }
        page.errorUtils.handleError(error)
      },
      onSuccess = { pfResult: PfResult ->
        val p = loanSubmitPresenter
        // With the envelope flag on, only the CTA spinner is cleared; otherwise the page's
        // full-page loading is hidden.
        if (p.experimentation.isEnabled(CheckoutEnvelopeFeature.INSTANCE, true)) {
          p.page.setCTAButtonLoading(false)
        } else {
          (p.page as LoanAmountPage).hideLoading()
        }
        (p.page as LoanAmountPage).showDialog()
        if (pfResult is PfResult.PfEffect.MessageViewEffect) {
          (p.page as LoanAmountPage).showInfoMessage(pfResult.body, pfResult.type)
        } else {
          // Every success result other than a message-view effect is handed on to the shared
          // result handler.
          p.pfResultHandler.handlePfResult(pfResult)
        }
      },
    )
  }
}
