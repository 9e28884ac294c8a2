/*
 * Navigation key for the card confirmation page that carries the card and picks its layout. It
 * also supplies analytics: a "card_confirmation" page view under the account area, extras tagging
 * the settings flow and the card's id, and the confirm-instrument impression event returned from
 * getError.
 */
package com.eldarix.settings

import analytics.events5.AnalyticsEvent2
import analytics.events5.StandardNamed
import app.analytics.pages2.SecurityCenterPages
import com.eldarix.instruments.network.api.models.PaymentCard
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import paths.PageOptions
import settingsui.R

data class CardConfirmationPath(
  val card: PaymentCard
) : PageOptions(R.layout.card_confirmation_page) {

  override val pageView: UserViewsPage
    get() = UserViewsPage(
        Page("card_confirmation", SecurityCenterPages.accountArea)
    )

  override fun getExtras(): Map<String, String?> =
    mapOf("flow" to "settings", "instrument_ari" to card.id)

  override fun getError(): StandardNamed? =
    AnalyticsEvent2.CONFIRM_INSTRUMENT_IMPRESSION
}
