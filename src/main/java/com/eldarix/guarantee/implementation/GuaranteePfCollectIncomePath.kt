/*
 * Navigation destination for the collect-income step, holding the server response and a
 * ProvideIncomeCoordinator. It renders provide_income_simple_page with the base class's default
 * animation and, as a data class, is equal when both properties are.
 */
package com.eldarix.guarantee.implementation

import Cb.ConfirmIncomeLayoutIds
import app.analytics.events.GuaranteeAnalytics as PageIds
import paths.PageOptions as NavigationPath
import Tb.ProvideIncomeCoordinator
import com.eldarix.guarantee.network.response.GuaranteePfResponse.GuaranteePfCollectIncomeResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage

data class GuaranteePfCollectIncomePath(
  val pfResponse: GuaranteePfCollectIncomeResponse,
  val provideIncomeCoordinator: ProvideIncomeCoordinator,
) : NavigationPath(
  ConfirmIncomeLayoutIds.provide_income_simple_page,
) {
  /**
   * Builds a new UserViewsPage for guaranteeCollectIncomePage on each read.
   */
  override val pageView: UserViewsPage get() {
    return UserViewsPage(PageIds.guaranteeCollectIncomePage)
  }
}
