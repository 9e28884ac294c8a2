/*
 * Gives each tracked click and view on the x-off detail page a name of its own. Each name is an
 * alias of an IncentiveAnalytics promo detail event, so the events sent keep the promo detail
 * names.
 */
package analytics

import rewards.analytics.IncentiveAnalytics

/** The x-off detail page's tracked elements, under the promo detail events they are sent as. */
object GardaRoAnalytics {
  val PRIMARY_CTA_CLICKED = IncentiveAnalytics.promoDetailShopNowTappedEvent
  val PRIMARY_CTA_VIEWED = IncentiveAnalytics.promoDetailShopNowImpressedEvent
  /**
   * The first shop action is reported as the in-store event, and the other shop action as the
   * online one.
   */
  val FIRST_SHOP_ACTION_CLICKED = IncentiveAnalytics.promoDetailShopInStoreTappedEvent
  val FIRST_SHOP_ACTION_VIEWED = IncentiveAnalytics.promoDetailShopInStoreImpressedEvent
  val SHOP_ACTION_CLICKED = IncentiveAnalytics.promoDetailShopOnlineTappedEvent
  val SHOP_ACTION_VIEWED = IncentiveAnalytics.promoDetailShopOnlineImpressedEvent
  val CONTINUE_TO_SHOP_VIEWED = IncentiveAnalytics.promoDetailContinueShopImpressedEvent
  /**
   * Back is reported as the continue-to-shop tap, which pairs it with CONTINUE_TO_SHOP_VIEWED.
   */
  val BACK_CLICKED = IncentiveAnalytics.promoDetailContinueShopTappedEvent
  val VIEW_ALL_OFFERS_CLICKED = IncentiveAnalytics.seeAllOffersTappedEvent
  val DETAILS_DISMISSED = IncentiveAnalytics.offModalDismissedEvent
}
