package wallet.googlepay

import analytics.events5.AnalyticsEvent2
import app.help.HelpCenterComponent
import app.vcn.page.GooglePayPresenter.ViewAction
import app.vcn.page.VirtualCardWalletView
import com.eldarix.virtualcard.implementation.VirtualCardPresenter
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign

/**
 * Handles the view actions of the active card page (the VCN display page) with its presenter, as
 * the card tab's VCN page handles them with its own.
 */
class CardEventConsumer(private val presenter: VirtualCardPresenter) : Consumer<ViewAction> {
  override fun accept(event: ViewAction) {
    with(presenter) {
      val page = loadingState as VirtualCardWalletView<*>
      when (event) {
        // Dismissing a sheet closes both the how-to-pay and the edit-or-cancel sheets.
        ViewAction.BottomSheetDismissed -> {
          viewModel.setShowFaqSheet(false)
          viewModel.setShowEditOrCancelSheet(false)
        }
        is ViewAction.AddToGooglePayClicked -> {
          // A card already in the wallet only hides the loading indicator; otherwise it is added.
          if (event.isInWallet) {
            loadingState.hideLoading()
          } else {
            addVcnToWallet(vcn, subPath)
          }
        }
        ViewAction.AddCardToMyWalmartWalletClicked -> addVcnToWallet(vcn, subPath)
        is ViewAction.CopyCardNumberClicked -> copyCardAndShop(vcn, subPath, not6thPage)
        // Closing leaves the card page the way the flow came.
        ViewAction.VcnCloseButtonClicked -> page.restartFlow()
        is ViewAction.VcnToggleBackShown -> viewModel.setBackShown(event.shown)
        ViewAction.ShowFaqButtonClicked -> viewModel.setShowFaqSheet(true)
        ViewAction.VcnFaqVisaButtonClicked, ViewAction.LearnMoreButtonClicked -> {
          viewModel.setShowFaqSheet(false)
          disposables += HelpCenterComponent.HelpCenterComponentDefaults.subscribeWithLoading(
            this, helpCenterGateway.loadFeaturedArticles()
          )
        }
        ViewAction.VcnEditOrCancelButtonClicked -> viewModel.setShowEditOrCancelSheet(true)
        ViewAction.EditCardClicked -> {
          viewModel.setShowEditOrCancelSheet(false)
          showEditAmount(vcn, origin)
        }
        ViewAction.CancelCardClicked -> {
          viewModel.setShowEditOrCancelSheet(false)
          trackingGateway.logEventDefaults(AnalyticsEvent2.VCN_CANCEL_CARD_CONFIRMED, vcn.trackingInfo(locale))
          // Once the card is cancelled the page tells so and the flow goes back, as the card is
          // gone; loading shows while the call runs.
          disposables += cardGateway.cancelCard(vcn.id)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .doOnSubscribe { loadingState.showLoading() }
            .doFinally { loadingState.hideLoading() }
            .subscribe({
              page.showVcnCancelSuccess()
              page.restartFlow()
            }, { })
        }
        // Shopping opens the merchant's own page in the browser.
        is ViewAction.ShopActionButtonClicked, ViewAction.BuyOnlineAndCheckOutInStoreClicked -> {
          val merchant = (event as? ViewAction.ShopActionButtonClicked)?.merchant ?: vcn.merchant
          merchant.landingPageLink?.let { externalBrowserLauncher.matches(it) }
        }
      }
    }
  }
}
