/*
 * Maps each VirtualCardOrigin entry point to the ActionListener used while the virtual card is
 * displayed.
 */
package app.virtualcard

import app.browser.BrowserInfo
import app.browser.PageName
import app.shopping.checkout.ActionListener
import app.virtualcard.VirtualCardOrigin.VirtualCardDisplayBrowserOrigin
import app.virtualcard.VirtualCardOrigin.VirtualCardDisplayCardTabOrigin
import app.virtualcard.VirtualCardOrigin.VirtualCardDisplayMerchantDetailsOrigin
import app.virtualcard.VirtualCardOrigin.VirtualCardDisplaySpendingOrigin

/**
 * The when has no else branch, so a new VirtualCardOrigin subtype will not compile until it is
 * mapped here.
 */
fun VirtualCardOrigin.toDisplayOrigin(): ActionListener = when(this) {
  is VirtualCardDisplayBrowserOrigin -> {
    // ExternalZalnoViaInfo, or any browser info opened from the EXTERNAL_SEARCH page, gets
    // ExternalSearch; all other browser info gets Standard.
    if (browserInfo is BrowserInfo.VirtualCardBrowserInfo.ExternalZalnoViaInfo
      || browserInfo.browserOrigin == PageName.EXTERNAL_SEARCH) {
      ActionListener.Browser.ExternalSearch(browserInfo)
    } else {
      ActionListener.Browser.Standard(browserInfo)
    }
  }
  is VirtualCardDisplaySpendingOrigin -> ActionListener.Spending
  is VirtualCardDisplayMerchantDetailsOrigin -> ActionListener.MerchantDetails(creditInfo, flowCopy, shopOrigin)
  is VirtualCardDisplayCardTabOrigin -> ActionListener.CardTab
}
