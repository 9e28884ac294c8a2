/*
 * Page options for the confirm-income compose layout, carrying the income, the URL that starts
 * underwriting and the jaldelin flow coordinator.
 */
package com.eldarix.guarantee.implementation

import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.guarantee.network.api.models.Income
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import app.guarantee.compose.LayoutIds
import app.analytics.pages3.CoreJaldelinPages
import paths.PageOptions
import app.renvelor.CoreJaldelinPfFlow

internal data class CoreJaldelinPfConfirmIncomeComposePath(
  val income: Income,
  val startUnderwritingUrl: PfUrl,
  val confirmIncomeCoordinator: CoreJaldelinPfFlow
) : PageOptions(LayoutIds.confirm_income_compose_page) {

  /**
   * Because this is a getter, each read builds a new UserViewsPage for the confirm-income page.
   */
  override val pageView: UserViewsPage get() =
    UserViewsPage(CoreJaldelinPages.confirmIncomePage)
}
