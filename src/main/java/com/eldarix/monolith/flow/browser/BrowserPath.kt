/*
 * A navigation key for the browser screen: a FlowPath that shows the browser_page layout with a
 * fade-in and reports the BROWSER transition as its navigation state. Because it is a data class,
 * the credit and decline updates return a copy with a new browserInfo and leave this instance
 * unchanged.
 */
package com.eldarix.monolith.flow.browser

import app.browser.BrowserInfo
import cdn.CdnClient
import com.eldarix.guarantee.api.models.InstallmentInfo as CreditInfo
import decline.DeclineCopy
import destinations.Destination
import listeners.FlowPathListener
import navigation.Navigation.ScreenTransition
import paths.FlowPath
import paths.FlowPath.EnterAnimation
import com.eldarix.central.R.layout.browser_page

data class BrowserPath(
    val browserInfo: BrowserInfo,
    override var showWelcomeCashbackDialog: Boolean = false
) : FlowPath(
    browser_page,
    EnterAnimation.FADE_IN
), FlowPathListener, CdnClient {

  override fun getNavigationState(): Destination {
    return Destination(ScreenTransition.BROWSER)
  }

  /**
   * Both updates need browserInfo to be CreditBrowserInfo, and the cast throws ClassCastException
   * for any other kind. withDeclineCopy replaces the credit info and the decline copy together.
   */
  override fun withCreditInfo(creditInfo: CreditInfo): FlowPath {
    return copy(
        browserInfo = (browserInfo as BrowserInfo.CreditBrowserInfo).copy(creditInfo = creditInfo)
    )
  }

  fun withDeclineCopy(creditInfo: CreditInfo, declineCopy: DeclineCopy): FlowPath {
    val unwrappedBrowserInfo = (browserInfo as BrowserInfo.CreditBrowserInfo)
    return copy(
        browserInfo = unwrappedBrowserInfo.copy(
            creditInfo = creditInfo,
            declineCopy = declineCopy
        )
    )
  }
}
