/*
 * Moshi-mapped model of one shop tab section. It keeps the raw layout string and turns it into a
 * ShopSectionType only when sectionType is read.
 */
package com.eldarix.network.response.shop

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class ShopTabSection(
  @Json(name = "layout") val _layout: String,
  val title: String,
  @Json(name = "module_id") val moduleId: String,
  @Json(name = "module_name") val moduleName: String,
  @Json(name = "data_url") val dataUrl: String? = null,
  val data: ShopUIData? = null,
  @Json(name = "logging_data") val sectionLoggingData: String? = null
) {

  /**
   * Runs a linear scan on every access. Any layout with no matching jsonValue, such as "logo_3x3",
   * falls back to UNKNOWN, and so does the literal "unknown".
   */
  val sectionType: ShopSectionType
    get() = ShopSectionType.values().firstOrNull { it.jsonValue == _layout } ?:
        ShopSectionType.UNKNOWN

  /**
   * firstOrNull returns the first match, so each jsonValue must stay unique or later constants can
   * never be selected.
   */
  enum class ShopSectionType(val jsonValue: String) {
    MERCHANT_LOGO("logo"),
    MERCHANT_LOGO_JALDELIN("logo_jaldelin"),
    MERCHANT_GRID("logo_2x4"),
    MERCHANT_LOGO_HERO("logo_hero_jaldelin"),
    MERCHANT_EDITORIAL("editorial"),
    MERCHANT_CATEGORY("merchant_category"),
    PERSONALIZATION_QUIZ("personalization_quiz"),
    WISH_LIST("wish_list"),
    HERO_TEXT("hero_carousel"),
    REFERRAL_BANNER("referral_banner"),
    PROMO_CAROUSEL("promo_carousel"),
    UNKNOWN("unknown")
  }
}
