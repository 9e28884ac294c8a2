/*
 * Describes the page that verifies the last four SSN digits. It carries that response's data and
 * the IdentityPfRepository, and binds the verify_ssn layout.
 */
package com.eldarix.auth.implementation

import app.analytics.identity.IdentityPage
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import melbevan.IdentityPfRepository
import melbevan.LayoutIds
import paths.PageOptions

public data class IdentityPfLast4SsnPath(
  val pfCoordinator: IdentityPfRepository,
  val data: IdentityPfResponse.IdentityPfSsnLast4Response.Data
) : PageOptions(LayoutIds.verify_ssn_page) {

  /**
   * A getter, so each read yields a new UserViewsPage.
   */
  override val pageView: UserViewsPage
    get() = UserViewsPage(IdentityPage.verifySsn)
}
