package com.eldarix.guarantee.implementation

import app.analytics.events.GuaranteeAnalytics
import com.eldarix.guarantee.network.response.GuaranteePfResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import app.guarantee.compose.GuaranteePfFlow
import app.guarantee.compose.LayoutIds
import paths.PageOptions

/**
 * Its content comes from the collect-income response itself. The coordinator is the guarantee
 * flow, not the jaldelin one.
 */
data class GuaranteePfCollectIncomeComposePath(
  val pfResponse: GuaranteePfResponse.GuaranteePfCollectIncomeResponse,
  val provideIncomeCoordinator: GuaranteePfFlow
) : PageOptions(LayoutIds.provide_income_compose_page) {

  override val pageView: UserViewsPage get() =
    UserViewsPage(GuaranteeAnalytics.guaranteeCollectIncomePage)
}
