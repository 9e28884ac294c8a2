package app.cardtab2

import analytics.events5.AnalyticsEvent2
import app.browser.BrowserInfo.Checkout.VirtualCardCheckoutBrowserInfo
import app.browser.BrowserSubpath
import card.MerchantDeeplinkData
import app.help.HelpScreen
import navigation3.NavigationMode
import app.vcn.page.VcnPage.ViewAction
import app.virtualcard.VirtualCardOrigin
import com.eldarix.card.implementation.CardTabVcnPageException
import com.eldarix.shopping.network.api.anywhere.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign

/**
 * Handles view actions emitted by the VCN page of the card tab.
 * @param presenter The presenter whose state, navigation and tracking the actions drive.
 */
internal class CardTabEventConsumer(
  private val presenter: CardTabImplementationVcnPagePresenter
) : Consumer<ViewAction> {

  /**
   * Actions that read creditInfo.vcn with !! require the card to exist; a null vcn throws a
   * NullPointerException.
   */
  override fun accept(event: ViewAction) {
    with(presenter) {
      when (event) {
        // Dismissing the sheet resets both the copy and toggle-shown text flags.
        ViewAction.BottomSheetDismissed -> {
          viewModel.updateCopyText(false)
          viewModel.updateToggleShownText(false)
        }
        is ViewAction.AddToGooglePayClicked -> {
          // A card already in the wallet only hides the loading indicator; otherwise the amount
          // editor opens.
          if (event.isInWallet) {
            loadingState.hideLoading()
          } else {
            openEditAmount(creditInfo.vcn!!, path)
          }
        }
        is ViewAction.CopyCardNumberClicked -> {
          copyCardAndShop(creditInfo.vcn!!, path, false)
        }
        ViewAction.VcnCloseButtonClicked -> {
          viewModel.updateToggleShownText(true)
        }
        ViewAction.VcnToggleBackShown -> {
          viewModel.updateCopyText(true)
        }
        ViewAction.ShowFaqButtonClicked -> {
          loadingState.openPath(
            faqPathProvider.getFaqPath(HelpScreen.ACTIVE_CARD),
            NavigationMode.APPEND
          )
        }
        ViewAction.ClosePageClicked -> {
          loadingState.closePage()
        }
        ViewAction.CancelCardClicked -> {
          showCancelCardConfirmation(creditInfo.vcn!!, VirtualCardOrigin.CardTab)
        }
        ViewAction.CancelCardConfirmed -> {
          viewModel.updateToggleShownText(false)
          val vcn = creditInfo.vcn!!
          trackingGateway2.logEventDefaults(
            AnalyticsEvent2.VCN_CANCEL_CARD_CONFIRMED,
            vcn.trackingInfo(trackingInfoProvider)
          )
          trackingGateway2.trackChronoEvent(
            "ia_vcn_cancel_card_confirmed",
            merchantAri = vcn.merchant.ari
          )
          // The card is cancelled on ioScheduler, then credit info is refreshed before
          // onCardCancelled runs on uiScheduler. Loading shows on subscribe and hides on success,
          // error or disposal. The subscription is held in disposables so it is disposed with
          // them.
          disposables += vcnService.cancelCard(vcn.id)
            .subscribeOn(getIoScheduler())
            .flatMap { refreshCreditInfo() }
            .observeOn(uiScheduler)
            .doOnSubscribe { loadingState.showLoading() }
            .doFinally { loadingState.hideLoading() }
            .subscribe({ onCardCancelled() }, { })
        }
        ViewAction.HelpCenterClicked -> {
          disposables += openHelpCenter(faqPathProvider.getHelpCenterPath())
        }
        is ViewAction.ViewStateChanged -> {
          viewModel.updateViewState(event.state)
        }
        is ViewAction.ShopActionButtonClicked -> {
          val installmentInfo = creditInfo
          val merchant = event.merchant
          // A missing shop action falls back to the in-app browser. Any action type not matched
          // below throws CardTabVcnPageException.
          when (val action = event.shopActionItem?.action) {
            null, is Action.ActionInAppBrowser -> {
              val browserInfo = VirtualCardCheckoutBrowserInfo(
                merchant,
                subpath = BrowserSubpath.VCN,
                initialInstallmentInfo = installmentInfo,
                prequalifiedMessage = installmentInfo.guaranteeDecisionResponse?.jaldelinResultCopy,
                isGooglePayActive = false
              )
              loadingState.navigateBack(
                browserPathProvider.createBrowserPath(browserInfo),
                NavigationMode.APPEND
              )
            }
            is Action.ActionMerchantDeepLink -> {
              val deeplinkUrl = action.data.deepLinkURL
              val iconUrl = merchant.iconUrl
              val name = merchant.name
              val merchantAri = action.merchantAri
              // The redirect page needs the merchant's icon and name; without them the link opens externally.
              val deeplinkData = if (iconUrl != null && name != null) {
                MerchantDeeplinkData(deeplinkUrl, iconUrl, name, merchantAri)
              } else {
                null
              }
              if (deeplinkData != null) {
                loadingState.navigateBack(
                  deeplinkRedirectPathProvider.createPath(deeplinkData),
                  NavigationMode.APPEND
                )
              } else {
                externalBrowserLauncher.open(
                  action.data.deepLinkURL
                )
              }
            }
            else -> throw CardTabVcnPageException(
              "Unsupported shop action: $action"
            )
          }
          // Both events are logged after navigation for every handled action. They are skipped
          // when an unsupported action throws.
          trackingGateway2.logEventDefaults(
            AnalyticsEvent2.IA_CARD_TAB_SHOP_ONLINE_SELECTED,
            mapOf(
              "merchant_ari" to merchant.ari,
              "subpath" to "card_tab"
            )
          )
          trackingGateway2.trackChronoEvent(
            "ia_card_tab_shop_online_selected",
            merchantAri = merchant.ari
          )
        }
        // Page lifecycle actions have no effect here. They are listed so every action has a
        // branch.
        ViewAction.PageShown, ViewAction.PageHidden -> Unit
      }
    }
  }
}
