/*
 * Describes the identity envelope page. Unlike the other paths, its data is a ResultFactory rather
 * than a response Data type.
 */
package com.eldarix.auth.implementation

import app.analytics.identity.IdentityPage
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import melbevan.IdentityPfRepository
import melbevan.LayoutIds
import melbevan.ResultFactory
import paths.PageOptions

public data class IdentityPfEnvelopePath(
  val pfCoordinator: IdentityPfRepository,
  val data: ResultFactory
) : PageOptions(LayoutIds.identitypf_envelope_page) {

  /**
   * A getter, so a fresh UserViewsPage is made on each access.
   */
  override val pageView: UserViewsPage
    get() = UserViewsPage(IdentityPage.identityEnvelope)
}
