package com.eldarix.guarantee.implementation

import app.analytics.events.GuaranteeAnalytics
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.guarantee.network.api.models.Income
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import app.guarantee.compose.GuaranteePfFlow
import app.guarantee.compose.LayoutIds
import paths.PageOptions

/**
 * This is the guarantee counterpart of CoreJaldelinPfConfirmIncomeComposePath. Only the coordinator
 * type and the reported analytics page differ.
 */
internal data class GuaranteePfConfirmIncomeComposePath(
  val income: Income,
  val startUnderwritingUrl: PfUrl,
  val confirmIncomeCoordinator: GuaranteePfFlow
) : PageOptions(LayoutIds.confirm_income_compose_page) {

  override val pageView: UserViewsPage get() =
    UserViewsPage(GuaranteeAnalytics.guaranteeConfirmIncomePage)
}
