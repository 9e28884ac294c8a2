/*
 * Page options for the success layout, carrying which success screen to show plus an index and
 * total. The page-view event is chosen by a when expression that must cover every SuccessScreen
 * value, so adding a value breaks compilation until a branch is added. Each of the three outcomes
 * maps to its own page definition.
 */
package com.eldarix.superapp.implementation.income

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.superapp.network.income.IncomeRefreshResponse
import paths.PageOptions
import app.home.factory.LayoutIds
import tracking2.PageDefinitions

class IncomeRefreshSuccessPath(
  val successScreen: IncomeRefreshResponse.SuccessScreen,
  val index: Int,
  val total: Int
): PageOptions(LayoutIds.income_refresh_success_page, PageOptions.PageAnimation.FADE_IN) {
  override val pageView: UserViewsPage
    get() = when (successScreen) {
      IncomeRefreshResponse.SuccessScreen.jaldelin_increased -> UserViewsPage(PageDefinitions.incomeRefreshIncreasePage)
      IncomeRefreshResponse.SuccessScreen.jaldelin_no_change -> UserViewsPage(PageDefinitions.incomeRefreshNoChangePage)
      IncomeRefreshResponse.SuccessScreen.jaldelin_decreased -> UserViewsPage(PageDefinitions.incomeRefreshDecreasePage)
    }
}
