/*
 * Navigation destination for the confirm_income_page layout, holding the Income to confirm, the
 * start-underwriting URL and a ConfirmIncomeCoordinator; data-class equality covers all three.
 */
package com.eldarix.guarantee.implementation

import Cb.ConfirmIncomeLayoutIds
import app.analytics.events.GuaranteeAnalytics as PageIds
import paths.PageOptions as NavigationPath
import Tb.ConfirmIncomeCoordinator
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.guarantee.network.api.models.Income
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage

data class GuaranteePfConfirmIncomePath(
  val income: Income,
  val startUnderwritingUrl: PfUrl,
  val confirmIncomeCoordinator: ConfirmIncomeCoordinator
) : NavigationPath(
  ConfirmIncomeLayoutIds.confirm_income_page
) {
  /**
   * Each read builds a new UserViewsPage reporting guaranteeConfirmIncomePage.
   */
  override val pageView: UserViewsPage get() {
    return UserViewsPage(PageIds.guaranteeConfirmIncomePage)
  }
}
