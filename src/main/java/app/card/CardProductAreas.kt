package app.card

import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

/** Product areas of the card tab's paths (the merchant search opened from the card tab). */
object CardProductAreas {
  val CARD = ProductArea("card")
  val CARD_TAB = ProductArea("card_tab")
}
