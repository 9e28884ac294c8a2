/*
 * Wraps VerifySmsLinkData for the SMS-link verification page and builds its view event.
 */
package com.eldarix.identity.shared.path

import app.verify.VerifySmsLinkData
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import paths.PageOptions

public data class VerifySmsLinkPath(val verifySmsLinkData: VerifySmsLinkData) : PageOptions(R.layout.verify_sms_link_page) {
  /**
   * Product area comes from the wrapped data rather than a separate field.
   */
  override val pageView: UserViewsPage get() = UserViewsPage(page = Page(
    name = "verify_sms",
    productArea = verifySmsLinkData.productArea
  ))
}
