/*
 * Models the entries of a shop tab as a closed set of subclasses, each decoded from JSON by its
 * own Moshi-generated adapter. Every variant exposes the same action, title and logging data, so
 * code handling a generic entry can read those without knowing the variant, and a `when` over the
 * sealed type must cover each one. JSON snake_case keys are mapped to properties through @Json
 * names.
 */
package com.eldarix.network.response.shop

import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import org.joda.money.Money
import org.joda.money.CurrencyUnit
import app.money.toCurrencyUnit

sealed class ShopTabMerchant {
  /**
   * Shared by all variants. Each subclass overrides it as a constructor property, so the adapter
   * fills it.
   */
  abstract val action: Action
  abstract val title: String
  abstract val loggingData: ShopTabMerchantLoggingData

  /**
   * With generated adapters, a missing title key falls back to the default "title", while a
   * missing non-null key such as icon_url makes parsing fail.
   */
  @JsonClass(generateAdapter = true)
  data class ShopTabLogoMerchant(
      @Json(name = "icon_url") val iconUrl: String,
      override val title: String = "title",
      override val action: Action,
      @Json(name = "logging_data") override val loggingData: ShopTabMerchantLoggingData
  ) : ShopTabMerchant()

  /**
   * `credit_clarity_id` may be null or absent. Only the jaldelin variants carry it.
   */
  @JsonClass(generateAdapter = true)
  data class ShopTabLogoJaldelinMerchant(
      @Json(name = "icon_url") val iconUrl: String,
      override val title: String,
      override val action: Action,
      @Json(name = "logging_data") override val loggingData: ShopTabMerchantLoggingData,
      @Json(name = "credit_clarity_id") val creditClarityID: String?
  ) : ShopTabMerchant()

  /**
   * Same fields as the jaldelin logo variant, plus a required image_url.
   */
  @JsonClass(generateAdapter = true)
  data class ShopTabLogoHeroJaldelinMerchant(
      @Json(name = "icon_url") val iconUrl: String,
      @Json(name = "image_url") val imageUrl: String,
      override val title: String,
      override val action: Action,
      @Json(name = "logging_data") override val loggingData: ShopTabMerchantLoggingData,
      @Json(name = "credit_clarity_id") val creditClarityID: String?
  ) : ShopTabMerchant()

  /**
   * The title comes from the JSON key "text", not "title".
   */
  @JsonClass(generateAdapter = true)
  data class ShopTabHeroText(
      @Json(name = "text") override val title: String,
      @Json(name = "image_url") val imageUrl: String,
      override val action: Action,
      @Json(name = "logging_data") override val loggingData: ShopTabMerchantLoggingData
  ) : ShopTabMerchant()

  /**
   * Because price is declared in the class body, it is left out of equals, hashCode, copy and
   * toString; only _price takes part in them.
   */
  @JsonClass(generateAdapter = true)
  data class ShopTabDetailVertical(
      override val title: String,
      override val action: Action,
      @Json(name = "logging_data") override val loggingData: ShopTabMerchantLoggingData,
      @Json(name = "icon_url") val iconUrl: String,
      @Json(name = "image_url") val imageUrl: String,
      @Json(name = "item_id") val itemId: String,
      @Json(name = "price") val _price: Int,
      @Json(name = "data_url") val promoDataUrl: String
  ) : ShopTabMerchant() {
    // Recomputed on every read from the raw JSON integer `price` as USD cents. Only `_price` is
    // filled by the adapter.
    val price: Money get() = toCurrencyUnit(CurrencyUnit.USD, _price)
  }

  /**
   * As with the logo merchant, title defaults to "title" when absent. The description is read from
   * accessibility_description.
   */
  @JsonClass(generateAdapter = true)
  data class PromoCarouselDummyItem(
      override val title: String = "title",
      override val action: Action,
      @Json(name = "image_url") val imageUrl: String,
      @Json(name = "logging_data") override val loggingData: ShopTabMerchantLoggingData,
      @Json(name = "accessibility_description") val description: String
  ) : ShopTabMerchant()
}
