/*
 * Describes the knowledge-based question page. It carries the KBA response data and binds the
 * blockscore layout, which is the same name BlockScoreView uses.
 */
package com.eldarix.auth.implementation

import app.analytics.identity.IdentityPage
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import melbevan.IdentityPfRepository
import melbevan.LayoutIds
import paths.PageOptions

public data class IdentityPfKbaPath(
  val pfCoordinator: IdentityPfRepository,
  val data: IdentityPfResponse.IdentityPfKBAResponse.Data
) : PageOptions(LayoutIds.blockscore_page) {

  /**
   * Reported as the blockscore page, and rebuilt on each access.
   */
  override val pageView: UserViewsPage
    get() = UserViewsPage(IdentityPage.blockscore)
}
