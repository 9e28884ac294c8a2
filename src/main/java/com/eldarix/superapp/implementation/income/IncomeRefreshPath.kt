/*
 * Page options for the income refresh layout with a fade-in animation, reporting
 * SuperAppPages.mileZaPage as a new page-view each time it is read.
 */
package com.eldarix.superapp.implementation.income

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import app.analytics6.SuperAppPages
import paths.PageOptions
import app.home.factory.LayoutIds

class IncomeRefreshPath(): PageOptions(LayoutIds.income_refresh_page, PageOptions.PageAnimation.FADE_IN) {
  override val pageView: UserViewsPage
    get() = UserViewsPage(SuperAppPages.mileZaPage)
}
