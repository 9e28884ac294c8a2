/*
 * Runs as a no-argument callback. It records an analytics event, then zips the credit info with
 * the action to run into one pair and hands that pair on, showing the loading indicator while it
 * waits.
 */
package app.browser.ui

import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.browser.implementation.InAppBrowserPresenter
import com.eldarix.browser.implementation.LoadingConsumer
import com.eldarix.shopping.network.api.anywhere.Action
import inappbrowser.InAppBrowserEvents
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo

/**
 * Tracks the action, then loads the credit info together with the action to run
 * (resolved through the device identity for in-store POS actions), showing the
 * loading state meanwhile.
 */
class ActionFlowInvoker(
    private val browser: InAppBrowserPresenter,
    private val action: Action
) : () -> Unit {
  override fun invoke() {
    // This runs synchronously before anything subscribes, so the event is recorded even when a
    // later load fails.
    browser.trackingGateway.trackEvent(
        eventName = InAppBrowserEvents.payInStoreAltEvent,
        merchantAri = action.getMerchantAri()
    )

    val creditInfo = browser.fetchFinancialCreditInfoUseCase.fetchCreditInfo()
        .flatMap(CreditInfoToCheckoutMapper)
        .cast(InstallmentInfo::class.java)
    val maybePosState = if (action is Action.ActionInStorePos) {
      val merchantLandingUrl = action.data.merchantLandingUrl
      browser.deviceIdentityManager.value
          .flatMap(MagicAuthUrlMapper(browser, merchantLandingUrl))
          .map(ActionInStorePosMagicUrlMapper(action, merchantLandingUrl))
    } else {
      // Any action other than an in-store POS action passes through unchanged.
      Single.just(action)
    }

    // The pair is emitted only when both Singles succeed. Work runs on the IO scheduler and the
    // result arrives on the UI scheduler. Loading is hidden on success, error or disposal, and the
    // subscription is held in the presenter's disposables.
    Single.zip(creditInfo, maybePosState, InfoActionPairer)
        .subscribeOn(browser.ioScheduler)
        .observeOn(browser.uiScheduler)
        .doOnSubscribe(LoadingConsumer(browser))
        .doFinally(LoadingHider(browser))
        .subscribe(AutomagicalTransactionConsumer(browser))
        .addTo(browser.disposables)
  }
}
