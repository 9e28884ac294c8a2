package app.cardtab2

import analytics.events5.AnalyticsEvent2
import android.content.Intent
import android.net.Uri
import app.browser.BrowserInfo.VirtualCardBrowserInfo.VirtualCardCheckoutBrowserInfo
import app.browser.PageName
import app.help.HelpCenterComponent
import card.CardTabEvent
import card.MerchantDeeplinkData
import navigation3.NavigationMode
import app.vcn.page.GooglePayPresenter.ViewAction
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
   * Every action reads installmentInfo.vcn with !!, so the card must exist; a null vcn throws a
   * NullPointerException.
   */
  override fun accept(event: ViewAction) {
    with(presenter) {
      val vcn = installmentInfo.vcn!!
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
            addVcnToWallet(vcn, label)
          }
        }
        ViewAction.AddCardToMyWalmartWalletClicked -> {
          addVcnToWallet(vcn, label)
        }
        is ViewAction.CopyCardNumberClicked -> {
          copyCardAndShop(vcn, label, false)
        }
        // Closing turns the card back to its front.
        ViewAction.VcnCloseButtonClicked -> {
          viewModel.setBackShown(false)
        }
        is ViewAction.VcnToggleBackShown -> {
          viewModel.setBackShown(event.shown)
        }
        ViewAction.ShowFaqButtonClicked -> {
          viewModel.setShowFaqSheet(true)
        }
        // The help articles open from the FAQ button and from the how-to-pay sheet's learn more.
        ViewAction.VcnFaqVisaButtonClicked, ViewAction.LearnMoreButtonClicked -> {
          viewModel.setShowFaqSheet(false)
          disposables += HelpCenterComponent.HelpCenterComponentDefaults.subscribeWithLoading(
            this, faqPathProvider.loadFeaturedArticles()
          )
        }
        ViewAction.VcnEditOrCancelButtonClicked -> {
          viewModel.setShowEditOrCancelSheet(true)
        }
        ViewAction.EditCardClicked -> {
          viewModel.setShowEditOrCancelSheet(false)
          showEditAmount(vcn, VirtualCardOrigin.VirtualCardDisplayCardTabOrigin)
        }
        ViewAction.CancelCardClicked -> {
          viewModel.setShowEditOrCancelSheet(false)
          trackingGateway.logEventDefaults(
            AnalyticsEvent2.VCN_CANCEL_CARD_CONFIRMED,
            vcn.trackingInfo(localeResolver.locale)
          )
          trackingGateway.trackChronoEvent(
            "ia_vcn_cancel_card_confirmed",
            merchantAri = vcn.merchant.ari
          )
          // The card is cancelled on ioScheduler; once it is, the page tells so and the card tab
          // is refreshed on uiScheduler. Loading shows on subscribe and hides on success, error or
          // disposal. The subscription is held in disposables so it is disposed with them.
          disposables += cardGateway.cancelCard(vcn.id)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { loadingState.showLoading() }
            .doFinally { loadingState.hideLoading() }
            .subscribe({
              page.showVcnCancelSuccess()
              cardTabPageEventBus.emit(CardTabEvent.Refresh("vcn_cancelled"))
            }, { })
        }
        is ViewAction.ShopActionButtonClicked, ViewAction.BuyOnlineAndCheckOutInStoreClicked -> {
          val shopAction = event as? ViewAction.ShopActionButtonClicked
          val merchant = shopAction?.merchant ?: vcn.merchant
          // A missing shop action falls back to the in-app browser. Any action type not matched
          // below throws CardTabVcnPageException.
          when (val action = shopAction?.shopActionItem?.action) {
            null, is Action.ActionInAppBrowser -> {
              val browserInfo = VirtualCardCheckoutBrowserInfo(
                merchant, null, merchant.landingPageUrl.orEmpty(), merchant.ari.orEmpty(), PageName.DEBIT_PLUS,
                creditInfo = installmentInfo,
                referralProductArea = null,
                jaldelinCopy = installmentInfo.guaranteeDecisionResponse?.jaldelinResultCopy,
                declineCopy = null,
                canSkipVcnMerchantCheck = true,
                isCardInWallet = false,
                inStoreAction = null,
                offerCount = null,
              )
              loadingState.showItem(
                browserPathProvider.createBrowserPath(null, browserInfo, null, null, false, false, true),
                NavigationMode.APPEND
              )
            }
            is Action.ActionMerchantDeepLink -> {
              val deeplinkUrl = action.data.deepLinkURL
              val iconUrl = merchant.iconUrl
              val name = merchant.name
              val merchantAri = action.getMerchantAri()
              // The redirect page needs the merchant's icon and name; without them the link opens externally.
              val deeplinkData = if (iconUrl != null && name != null) {
                MerchantDeeplinkData(deeplinkUrl, iconUrl, name, merchantAri)
              } else {
                null
              }
              if (deeplinkData != null) {
                loadingState.showItem(
                  deeplinkRedirectPathProvider.createRedirectPath(deeplinkData),
                  NavigationMode.APPEND
                )
              } else {
                page.context.startActivity(
                  Intent(Intent.ACTION_VIEW, Uri.parse(action.data.deepLinkURL)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
              }
            }
            else -> throw CardTabVcnPageException(
              "Unsupported shop action: $action"
            )
          }
          // Both events are logged after navigation for every handled action. They are skipped
          // when an unsupported action throws.
          trackingGateway.logEventDefaults(
            AnalyticsEvent2.IA_CARD_TAB_SHOP_ONLINE_SELECTED,
            mapOf(
              "merchant_ari" to merchant.ari.orEmpty(),
              "subpath" to "card_tab"
            )
          )
          trackingGateway.trackChronoEvent(
            "ia_card_tab_shop_online_selected",
            merchantAri = merchant.ari
          )
        }
      }
    }
  }
}
