/*
 * Describes a shop tab merchant entry that a generated Moshi adapter decodes from JSON with
 * snake_case keys. The icon URL, title, action and logging data must not be null,
 * credit_clarity_id may be null, and tracker_v3 defaults to null when absent.
 */
package com.eldarix.shopping.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action

@JsonClass(generateAdapter = true)
data class ShopTabLogoJaldelinMerchant(
  @Json(name = "icon_url") override val iconUrl: String,
  override val title: String,
  override val action: Action,
  @Json(name = "logging_data")
  override val loggingData: ShopTabMerchantLoggingData,
  @Json(name = "tracker_v3") override val trackerV3: TrackerV3? = null,
  @Json(name = "credit_clarity_id") override val creditClarityID: String?
) : IconShopTabMerchant, CreditClarityShopTabMerchant
