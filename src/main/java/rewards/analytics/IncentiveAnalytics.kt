/*
 * Holds analytics names for incentive and rewards screens: a rewards product area, a private
 * incentives area that the page objects attach to, and event strings for the off modal, the
 * see-all-offers reminder, promo detail, merchant tiles and the weekly_deal_drop_v2 flow. Every
 * member is internal or private, so nothing here is reachable outside the module.
 */
package rewards.analytics

import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

object IncentiveAnalytics {
  /**
   * Unlike incentivesArea, this area is visible across the module and no page here uses it.
   */
  internal val rewardsArea = ProductArea("Rewards")

  internal const val offModalImpressedEvent = "x_off_modal_impressed_v2"
  internal const val offModalActivatedEvent = "x_off_modal_activated_v2"
  internal const val offModalDismissedEvent = "x_off_modal_dismissed_v2"

  /**
   * All four reminder events share the incentive_reminder_see_all_offers prefix.
   */
  internal const val seeAllOffersTappedEvent = "incentive_reminder_see_all_offers_tapped"
  internal const val seeAllOffersImpressedEvent = "incentive_reminder_see_all_offers_impressed"
  internal const val seeAllOffersGoShopTappedEvent = "incentive_reminder_see_all_offers_go_shop_tapped"
  internal const val seeAllOffersGotItTappedEvent = "incentive_reminder_see_all_offers_got_it_tapped"

  private val incentivesArea = ProductArea("incentives")

  /**
   * Each promo detail action has a tapped and an impressed event: shop now, continue shop, shop
   * online and shop in store.
   */
  internal val promoDetailPage = Page("promo_detail_page", incentivesArea)
  internal const val promoDetailShopNowTappedEvent = "promo_detail_shopnow_tapped"
  internal const val promoDetailShopNowImpressedEvent = "promo_detail_shopnow_impressed"
  internal const val promoDetailContinueShopTappedEvent = "promo_detail_continueshop_tapped"
  internal const val promoDetailContinueShopImpressedEvent = "promo_detail_continueshop_impressed"
  internal const val promoDetailShopOnlineTappedEvent = "promo_detail_shoponline_tapped"
  internal const val promoDetailShopOnlineImpressedEvent = "promo_detail_shoponline_impressed"
  internal const val promoDetailShopInStoreTappedEvent = "promo_detail_shopinstore_tapped"
  internal const val promoDetailShopInStoreImpressedEvent = "promo_detail_shopinstore_impressed"

  internal val merchantTileEvent = "MerchantTile"
  internal val merchantTileSecondaryEvent = "MerchantTile"

  /**
   * Both editorial grid pages belong to incentivesArea and differ only by name.
   */
  internal val editorialGridPage = Page("editorial_grid_page", incentivesArea)
  internal val editorialGridV2Page = Page("editorial_grid_v2_page", incentivesArea)

  internal const val weeklyObneVikHowToShopImpressedEvent = "weekly_deal_drop_v2_how_to_shop_impressed"
  internal const val weeklyObneVikHowToShopCtaTappedEvent = "weekly_deal_drop_v2_how_to_shop_cta_tapped"
  internal const val weeklyObneVikMoreInfoTappedEvent = "weekly_deal_drop_v2_more_info_tapped"
  internal const val weeklyObneVikCloseTappedEvent = "weekly_deal_drop_v2_close_tapped"
}
