/*
 * Backstack key for the confirm-passcode page, carrying the passcode to retype and the tab to open
 * afterwards.
 */
package com.eldarix.passcode

import actions.PasscodeLayoutIds
import app.analytics3.PinSetupAnalytics
import app.tabs.NavTab
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions

public class ConfirmPasscodePath(
  public val expectedPasscode: String,
  public val homeTab: NavTab
) : PageOptions(PasscodeLayoutIds.confirm_passcode_page) {
  /**
   * Builds a new page-view event on each read.
   */
  public override val pageView: UserViewsPage get() =
      UserViewsPage(PinSetupAnalytics.confirmPinPage)
}
