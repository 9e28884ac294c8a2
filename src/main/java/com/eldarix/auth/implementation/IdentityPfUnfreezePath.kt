/*
 * Describes the opt-in page for a credit report unfreeze. Unlike the sibling paths, it holds the
 * whole unfreeze response rather than a nested Data object.
 */
package com.eldarix.auth.implementation

import app.analytics.identity.IdentityPage
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import melbevan.IdentityPfRepository
import melbevan.LayoutIds
import paths.PageOptions

public data class IdentityPfUnfreezePath(
  val pfCoordinator: IdentityPfRepository,
  val data: IdentityPfResponse.IdentityPfUnfreezeCrResponse
) : PageOptions(LayoutIds.unfreeze_cr_page) {

  /**
   * Built on each read from the crUnfreezeOptIn page value.
   */
  override val pageView: UserViewsPage get() = UserViewsPage(IdentityPage.crUnfreezeOptIn)
}
