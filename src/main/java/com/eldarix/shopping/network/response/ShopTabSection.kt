/*
 * Models one shop tab section as Moshi reads it from JSON, mapping snake_case keys onto properties
 * and keeping the raw layout string as received. The nested enum lists the known layout values,
 * and getSectionType turns the stored string into one of them, so callers can branch on the enum
 * instead of comparing strings.
 */
package com.eldarix.shopping.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.network.models.TrackerV3

@JsonClass(generateAdapter = true)
data class ShopTabSection(
  @Json(name = "layout") val _layout: String,
  val title: String,
  val subtitle: String? = null,
  @Json(name = "module_id") val moduleId: String,
  @Json(name = "module_name") val moduleName: String,
  @Json(name = "data_url") val dataUrl: String? = null,
  val data: ShopUIData? = null,
  @Json(name = "logging_data") val sectionLoggingData: String? = null,
  @Json(name = "tracker_v3") val trackerV3: TrackerV3? = null,
) {

  /**
   * Each constant carries the exact layout string it matches, so a new server layout needs a
   * constant here or it reads as UNKNOWN.
   */
  enum class ShopSectionType(val jsonValue: String) {
    MERCHANT_LOGO("logo"),
    MERCHANT_GRID("logo_2x4"),
    MERCHANT_LOGO_HERO("logo_hero_jaldelin"),
    MERCHANT_EDITORIAL("editorial"),
    MERCHANT_CATEGORY("merchant_category"),
    MERCHANT_CATEGORY_V2("merchant_category_v2"),
    PERSONALIZATION_QUIZ("personalization_quiz"),
    REFERRAL_BANNER("referral_banner"),
    PROMO_CAROUSEL("promo_carousel"),
    CARD_STACK("card_stack"),
    LOGO_HERO_GRID("logo_hero_grid"),
    MERCHANT_FEATURED_LOGO_HERO("featured_logo_hero"),
    ITEM_LOGO_HERO_GRID("item_logo_hero_grid"),
    EDUCATION_MODULE("education"),
    ACCOUNTS_SHOPPING_MODULE("accounts"),
    PROMO_SLOTS_MODULE("promo_slot"),
    WEEKLY_DEAL_DROP("weekly_deal_drop"),
    UNKNOWN("unknown") // fallback value is unknown
  }

  /**
   * Linear, case-sensitive scan of the entries: layout "logo_2x4" returns MERCHANT_GRID, while
   * "Logo" or any unlisted value falls back to UNKNOWN.
   */
  fun getSectionType(): ShopSectionType =
    ShopSectionType.entries.find { _layout == it.jsonValue } ?: ShopSectionType.UNKNOWN
}
