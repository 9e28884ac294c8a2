/*
 * Defines the navigation destination for the confirm-income page, carrying the income,
 * underwriting URL and coordinator that ConfirmIncomePage reads.
 */
package com.eldarix.guarantee.implementation

import analyticspages.PageNames
import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.guarantee.network.api.models.Income
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import confirmincome.ConfirmIncomeLayoutIds
import coordinators.ConfirmIncomeCoordinator
import paths.PageOptions as NavigationPath

/** Allows user to verify their single source of income */
data class CoreJaldelinPfConfirmIncomePath(
    val income: Income,
    val startUnderwritingUrl: PfUrl,
    val confirmIncomeCoordinator: ConfirmIncomeCoordinator
) : NavigationPath(ConfirmIncomeLayoutIds.confirm_income_page) {
  /**
   * Recomputed on each read, reporting a CONFIRM_INCOME page view to analytics.
   */
  override val pageView: UserViewsPage get() {
    return UserViewsPage(PageNames.CONFIRM_INCOME)
  }
}
