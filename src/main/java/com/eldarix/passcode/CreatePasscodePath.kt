/*
 * Navigation key for the create-passcode page; the home tab defaults to BUY, and the page reports
 * the setup-pin page view.
 */
package com.eldarix.passcode

import actions.PasscodeLayoutIds
import app.analytics3.PinSetupAnalytics
import app.tabs.NavTab
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions

data class CreatePasscodePath(val homeTab: NavTab = NavTab.BUY) : PageOptions(PasscodeLayoutIds.create_passcode_page) {
  override val pageView: UserViewsPage
    get() = UserViewsPage(PinSetupAnalytics.setupPinPage)
}
