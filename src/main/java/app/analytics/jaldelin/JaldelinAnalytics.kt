/*
 * Holds the analytics identifiers for the jaldelin product area: one page bound to that area and
 * two event-name string constants.
 */
package app.analytics.jaldelin

import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

object JaldelinAnalytics {
    val productArea = ProductArea("jaldelin")

    // Page

    val declinedPage = Page(
        name = "declined",
        productArea = productArea
    )

    // Events

    const val declinationImpressionEvent = "jaldelin_declination_impression"

    const val declinedCardTabEvent = "card_tab_core_jaldelin_declined"
}
