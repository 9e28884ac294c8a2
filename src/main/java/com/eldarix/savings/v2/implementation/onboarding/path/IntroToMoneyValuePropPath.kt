/*
 * Identifies the intro value prop page by its layout id; each read of pageView builds a new
 * page-view event for the value props page.
 */
package com.eldarix.savings.v2.implementation.onboarding.path

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import paths.PageOptions
import app.resources.savings.LayoutIds
import app.savings9.SavingsEvents

data object IntroToMoneyValuePropPath :
  PageOptions(
    LayoutIds.intro_to_money_value_prop_page,
  ) {
  override val pageView
    get() = UserViewsPage(
      SavingsEvents.affirmMoneyValuePropsPage,
    )
}
