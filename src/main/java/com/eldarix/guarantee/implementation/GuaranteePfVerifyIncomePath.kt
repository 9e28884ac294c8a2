/*
 * Navigation destination for the verify-income step, carrying its copy, the start-underwriting URL
 * and a ConfirmIncomeCoordinator. As a data class, it compares equal only when all three
 * properties do.
 */
package com.eldarix.guarantee.implementation

import Cb.ConfirmIncomeLayoutIds
import app.analytics.events.GuaranteeAnalytics as PageIds
import paths.PageOptions as NavigationPath
import Tb.ConfirmIncomeCoordinator
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.guarantee.network.response.GuaranteePfVerifyIncomeResponseData.FlowCopy
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage

/**
 * Same layout as CoreJaldelinPfVerifyIncomePath, but all copy arrives in one FlowCopy and it
 * reports VERIFY_INCOME.
 */
data class GuaranteePfVerifyIncomePath(
  val flowCopy: FlowCopy,
  val startUnderwritingUrl: PfUrl,
  val confirmIncomeCoordinator: ConfirmIncomeCoordinator
) : NavigationPath(
  ConfirmIncomeLayoutIds.provide_income_simple_page
) {
  /**
   * Reports guaranteeVerifyIncomePage through a new UserViewsPage built on each read of the
   * property.
   */
  override val pageView: UserViewsPage get() {
    return UserViewsPage(PageIds.guaranteeVerifyIncomePage)
  }
}
