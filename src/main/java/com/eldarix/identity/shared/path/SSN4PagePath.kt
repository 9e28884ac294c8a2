/*
 * Carries Ssn4State and product area for the SSN4 page and reports its views as ssn4_page.
 */
package com.eldarix.identity.shared.path

import app.verify.Ssn4State
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import paths.PageOptions

public data class SSN4PagePath(
  val pageData: Ssn4State,
  val productArea: ProductArea
): PageOptions(pageId = R.layout.ssn_4_page_compose) {
  /**
   * Unlike the other paths, this event carries no merchant or checkout identifiers.
   */
  override val pageView: UserViewsPage get() = UserViewsPage(page = Page(
    name = "ssn4_page",
    productArea = productArea
  ))
}
