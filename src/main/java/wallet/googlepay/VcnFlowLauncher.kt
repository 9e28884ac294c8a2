package wallet.googlepay

import app.browser.BrowserInfo.VirtualCardBrowserInfo.VirtualCardCheckoutBrowserInfo
import app.browser.PageName
import com.eldarix.virtualcard.implementation.VirtualCardPresenter
import navigation3.NavigationMode

/**
 * Opens a card's edit-amount shop page ([values]: the edit url, then the merchant's ari) in the
 * in-app browser as the merchant's virtual card checkout, on top of the active card page.
 */
class VcnFlowLauncher(private val presenter: VirtualCardPresenter) : (List<String>) -> Unit {
  override fun invoke(values: List<String>) {
    val (editAmountUrl, merchantAri) = values
    with(presenter) {
      val browserInfo = VirtualCardCheckoutBrowserInfo(
        merchant = vcn.merchant,
        offerAri = null,
        merchantLandingUrl = editAmountUrl,
        merchantAri = merchantAri,
        browserOrigin = PageName.VCN,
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
  }
}
