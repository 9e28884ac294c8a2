/*
 * Holds the payload for opening a merchant page in the in-app browser, mapped by Moshi from
 * snake_case JSON keys. The three transient fields never come from JSON and keep their defaults
 * after parsing.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Four properties are required; every other one has a default value.
 */
@JsonClass(generateAdapter = true)
data class ActionInAppBrowserData(
  @Json(name = "merchant_ari")
  val merchantAri: String,

  @Json(name = "browser_type")
  val browserType: String,

  @Json(name = "merchant_landing_url")
  val merchantLandingUrl: String,

  @Json(name = "public_api_key")
  val publicApiKey: String? = null,

  @Json(name = "merchant_name")
  val merchantName: String,

  @Json(name = "jaldelin_copy")
  val jaldelinCopy: String? = null,

  @Json(name = "offer_ari")
  val offerAri: String? = null,

  @Json(name = "event_id")
  val eventId: String? = null,

  // Not read from or written to JSON.
  @Transient
  val inStoreAction: Action? = null,

  @Transient
  val forceNewWebViewInstance: Boolean = false,

  @Transient
  val offerCount: Int? = null
)
