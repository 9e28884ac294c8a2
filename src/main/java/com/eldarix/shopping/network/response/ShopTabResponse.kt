/*
 * Describes the shop-tab modules as a sealed family of Moshi-decoded data classes. Every subclass
 * carries the same ten fields and differs only in its class and in the element type of items. JSON
 * keys are snake_case through @Json on each constructor parameter, not on the abstract properties.
 * The companion pairs seven subclasses with the layout strings taken from
 * ShopSectionType.jsonValue, so the class and the JSON "layout" value can be matched in either
 * direction. When a key with a Kotlin default is absent, the generated adapter uses that default.
 */
package com.eldarix.shopping.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.response.ShopTabSection.ShopSectionType

/**
 * Sealed, so a when over a ShopTabResponse is exhaustive across the twelve subclasses declared
 * here. Being data classes, two subclasses with equal field values are still not equal, because
 * data class equality also compares the class.
 */
sealed class ShopTabResponse {
  /**
   * Each subclass reads this from "module_id", and it has no default, so JSON without that key
   * fails to decode for every subclass. For example,
   * {"module_name":null,"layout":"x","title":"T","items":[]} fails on the missing module_id, while
   * adding "module_id":"m1" decodes with creditClarityDataUrl, viewAll, subtitle and trackerV3 all
   * null.
   */
  abstract val moduleId: String
  /**
   * This is the only nullable field that no subclass gives a default, so Kotlin code constructing
   * any subclass directly must pass it, even if only as null.
   */
  abstract val moduleName: String?
  abstract val layout: String
  /**
   * Defaults to null in every subclass, from the "credit_clarity_data_url" key.
   */
  abstract val creditClarityDataUrl: String?
  abstract val viewAll: Action?
  abstract val items: List<ShopTabMerchant>
  /**
   * Non-null with no default in every subclass, so the "title" key is required in JSON and cannot
   * be null.
   */
  abstract val title: String
  /**
   * Defaults to null in every subclass.
   */
  abstract val subtitle: String?
  abstract val trackerV3: TrackerV3?

  // region Merchant
  @JsonClass(generateAdapter = true)
  data class ShopTabUnknownResponse(
      @Json(name = "module_id")
      override val moduleId: String,
      @Json(name = "module_name")
      override val moduleName: String?,
      override val layout: String,
      @Json(name = "credit_clarity_data_url")
      override val creditClarityDataUrl: String? = null,
      @Json(name = "view_all")
      override val viewAll: Action? = null,
      override val items: List<ShopTabLogoMerchant> = listOf(),
      override val title: String,
      override val subtitle: String? = null,
      @Json(name = "tracker_v3")
      override val trackerV3: TrackerV3? = null
  ) : ShopTabResponse()

  /**
   * Has the same fields and item type as ShopTabLogoMerchantResponse. TYPES tells them apart only
   * by layout value, mapping this class to MERCHANT_GRID and that one to MERCHANT_LOGO. Items have
   * no default here, unlike in ShopTabUnknownResponse.
   */
  @JsonClass(generateAdapter = true)
  data class ShopTabNorraFenResponse(
      @Json(name = "module_id")
      override val moduleId: String,
      @Json(name = "module_name")
      override val moduleName: String?,
      override val layout: String,
      @Json(name = "credit_clarity_data_url")
      override val creditClarityDataUrl: String? = null,
      @Json(name = "view_all")
      override val viewAll: Action? = null,
      override val items: List<ShopTabLogoMerchant>,
      override val title: String,
      override val subtitle: String? = null,
      @Json(name = "tracker_v3")
      override val trackerV3: TrackerV3? = null
  ) : ShopTabResponse()

  /**
   * Paired with MERCHANT_LOGO in TYPES. Because items is a List<ShopTabLogoMerchant> overriding
   * List<ShopTabMerchant>, ShopTabLogoMerchant must be a subtype of ShopTabMerchant. The same
   * holds for each item type used below.
   */
  @JsonClass(generateAdapter = true)
  data class ShopTabLogoMerchantResponse(
      @Json(name = "module_id")
      override val moduleId: String,
      @Json(name = "module_name")
      override val moduleName: String?,
      override val layout: String,
      @Json(name = "credit_clarity_data_url")
      override val creditClarityDataUrl: String? = null,
      @Json(name = "view_all")
      override val viewAll: Action? = null,
      override val items: List<ShopTabLogoMerchant>,
      override val title: String,
      override val subtitle: String? = null,
      @Json(name = "tracker_v3")
      override val trackerV3: TrackerV3? = null
  ) : ShopTabResponse()

  /**
   * Same fields and item type as ShopTabLogoHeroJaldelinEditorialMerchantResponse,
   * LogoHeroGridResponse and FeaturedLogoHeroResponse. Only the class itself, and the layout value
   * TYPES maps it to, tells these four apart.
   */
  @JsonClass(generateAdapter = true)
  data class ShopTabLogoHeroJaldelinMerchantResponse(
      @Json(name = "module_id")
      override val moduleId: String,
      @Json(name = "module_name")
      override val moduleName: String?,
      override val layout: String,
      @Json(name = "credit_clarity_data_url")
      override val creditClarityDataUrl: String? = null,
      @Json(name = "view_all")
      override val viewAll: Action? = null,
      override val items: List<ShopTabLogoHeroJaldelinMerchant>,
      override val title: String,
      override val subtitle: String? = null,
      @Json(name = "tracker_v3")
      override val trackerV3: TrackerV3? = null
  ) : ShopTabResponse()

  /**
   * Paired with MERCHANT_EDITORIAL in TYPES, the one difference from
   * ShopTabLogoHeroJaldelinMerchantResponse, which gets MERCHANT_LOGO_HERO.
   */
  @JsonClass(generateAdapter = true)
  data class ShopTabLogoHeroJaldelinEditorialMerchantResponse(
      @Json(name = "module_id")
      override val moduleId: String,
      @Json(name = "module_name")
      override val moduleName: String?,
      override val layout: String,
      @Json(name = "credit_clarity_data_url")
      override val creditClarityDataUrl: String? = null,
      @Json(name = "view_all")
      override val viewAll: Action? = null,
      override val items: List<ShopTabLogoHeroJaldelinMerchant>,
      override val title: String,
      override val subtitle: String? = null,
      @Json(name = "tracker_v3")
      override val trackerV3: TrackerV3? = null
  ) : ShopTabResponse()
  // endregion

  // region Jaldelin
  @JsonClass(generateAdapter = true)
  data class ShopTabLogoJaldelinMerchantResponse(
      @Json(name = "module_id")
      override val moduleId: String,
      @Json(name = "module_name")
      override val moduleName: String?,
      override val layout: String,
      @Json(name = "credit_clarity_data_url")
      override val creditClarityDataUrl: String? = null,
      @Json(name = "view_all")
      override val viewAll: Action? = null,
      override val items: List<ShopTabLogoJaldelinMerchant>,
      override val title: String,
      override val subtitle: String? = null,
      @Json(name = "tracker_v3")
      override val trackerV3: TrackerV3? = null
  ) : ShopTabResponse()
  // endregion

  // region Logo Hero
  @JsonClass(generateAdapter = true)
  data class ShopTabHeroTextResponse(
      @Json(name = "module_id")
      override val moduleId: String,
      @Json(name = "module_name")
      override val moduleName: String?,
      override val layout: String,
      @Json(name = "credit_clarity_data_url")
      override val creditClarityDataUrl: String? = null,
      @Json(name = "view_all")
      override val viewAll: Action? = null,
      override val items: List<ShopTabHeroText>,
      override val title: String,
      override val subtitle: String? = null,
      @Json(name = "tracker_v3")
      override val trackerV3: TrackerV3? = null
  ) : ShopTabResponse()

  /**
   * Shares its fields and ShopTabItemLogoHeroEntity items with FeaturedItemLogoHeroResponse and
   * ItemLogoHeroGridResponse. Of those three, only ItemLogoHeroGridResponse has a layout value in
   * TYPES, so this class gains no value from that map.
   */
  @JsonClass(generateAdapter = true)
  data class ShopTabItemLogoHeroResponse(
      @Json(name = "module_id")
      override val moduleId: String,
      @Json(name = "module_name")
      override val moduleName: String?,
      override val layout: String,
      @Json(name = "credit_clarity_data_url")
      override val creditClarityDataUrl: String? = null,
      @Json(name = "view_all")
      override val viewAll: Action? = null,
      override val items: List<ShopTabItemLogoHeroEntity>,
      override val title: String,
      override val subtitle: String? = null,
      @Json(name = "tracker_v3")
      override val trackerV3: TrackerV3? = null
  ) : ShopTabResponse()

  /**
   * Paired with LOGO_HERO_GRID in TYPES. Its items are ShopTabLogoHeroJaldelinMerchant, not the
   * ShopTabItemLogoHeroEntity used by ItemLogoHeroGridResponse, so the two grids decode different
   * item shapes.
   */
  @JsonClass(generateAdapter = true)
  data class LogoHeroGridResponse(
      @Json(name = "module_id")
      override val moduleId: String,
      @Json(name = "module_name")
      override val moduleName: String?,
      override val layout: String,
      @Json(name = "credit_clarity_data_url")
      override val creditClarityDataUrl: String? = null,
      @Json(name = "view_all")
      override val viewAll: Action? = null,
      override val items: List<ShopTabLogoHeroJaldelinMerchant>,
      override val title: String,
      override val subtitle: String? = null,
      @Json(name = "tracker_v3")
      override val trackerV3: TrackerV3? = null
  ) : ShopTabResponse()

  /**
   * Paired with MERCHANT_FEATURED_LOGO_HERO in TYPES. Apart from its class, that layout value is
   * all that separates it from the other ShopTabLogoHeroJaldelinMerchant-based responses.
   */
  @JsonClass(generateAdapter = true)
  data class FeaturedLogoHeroResponse(
      @Json(name = "module_id")
      override val moduleId: String,
      @Json(name = "module_name")
      override val moduleName: String?,
      override val layout: String,
      @Json(name = "credit_clarity_data_url")
      override val creditClarityDataUrl: String? = null,
      @Json(name = "view_all")
      override val viewAll: Action? = null,
      override val items: List<ShopTabLogoHeroJaldelinMerchant>,
      override val title: String,
      override val subtitle: String? = null,
      @Json(name = "tracker_v3")
      override val trackerV3: TrackerV3? = null
  ) : ShopTabResponse()

  /**
   * Has no entry in TYPES, so its class cannot be looked up there for a layout value, unlike
   * ItemLogoHeroGridResponse, which has the same shape.
   */
  @JsonClass(generateAdapter = true)
  data class FeaturedItemLogoHeroResponse(
      @Json(name = "module_id")
      override val moduleId: String,
      @Json(name = "module_name")
      override val moduleName: String?,
      override val layout: String,
      @Json(name = "credit_clarity_data_url")
      override val creditClarityDataUrl: String? = null,
      @Json(name = "view_all")
      override val viewAll: Action? = null,
      override val items: List<ShopTabItemLogoHeroEntity>,
      override val title: String,
      override val subtitle: String? = null,
      @Json(name = "tracker_v3")
      override val trackerV3: TrackerV3? = null
  ) : ShopTabResponse()

  /**
   * Paired with ITEM_LOGO_HERO_GRID in TYPES. It is the only one of the three
   * ShopTabItemLogoHeroEntity-based responses with a layout value there.
   */
  @JsonClass(generateAdapter = true)
  data class ItemLogoHeroGridResponse(
      @Json(name = "module_id")
      override val moduleId: String,
      @Json(name = "module_name")
      override val moduleName: String?,
      override val layout: String,
      @Json(name = "credit_clarity_data_url")
      override val creditClarityDataUrl: String? = null,
      @Json(name = "view_all")
      override val viewAll: Action? = null,
      override val items: List<ShopTabItemLogoHeroEntity>,
      override val title: String,
      override val subtitle: String? = null,
      @Json(name = "tracker_v3")
      override val trackerV3: TrackerV3? = null
  ) : ShopTabResponse()
  // endregion

  companion object {
    // Equals the name of the layout property, which carries no Json rename, so the two must change
    // together. TYPES lists seven of the twelve subclasses. ShopTabUnknownResponse,
    // ShopTabLogoJaldelinMerchantResponse, ShopTabHeroTextResponse, ShopTabItemLogoHeroResponse and
    // FeaturedItemLogoHeroResponse get no layout value from it.
    const val DATA_DISCRIMINATOR = "layout"

    /**
     * Maps each response type to its [DATA_DISCRIMINATOR] value.
     */
    val TYPES = mapOf(
        ShopTabLogoMerchantResponse::class.java to ShopSectionType.MERCHANT_LOGO.jsonValue,
        ShopTabNorraFenResponse::class.java to ShopSectionType.MERCHANT_GRID.jsonValue,
        ShopTabLogoHeroJaldelinMerchantResponse::class.java to ShopSectionType.MERCHANT_LOGO_HERO.jsonValue,
        ShopTabLogoHeroJaldelinEditorialMerchantResponse::class.java to ShopSectionType.MERCHANT_EDITORIAL.jsonValue,
        LogoHeroGridResponse::class.java to ShopSectionType.LOGO_HERO_GRID.jsonValue,
        FeaturedLogoHeroResponse::class.java to ShopSectionType.MERCHANT_FEATURED_LOGO_HERO.jsonValue,
        ItemLogoHeroGridResponse::class.java to ShopSectionType.ITEM_LOGO_HERO_GRID.jsonValue,
    )
  }
}
