package com.eldarix.shopping.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action

// Icon url + title
@JsonClass(generateAdapter = true)
data class ShopTabLogoMerchant(
  @Json(name = "icon_url") override val iconUrl: String,
  override val title: String = "title",
  override val action: Action,
  @Json(name = "image_url") val imageUrl: String? = null,
  @Json(name = "credit_clarity_id") val creditClarityID: String? = null,
  @Json(name = "logging_data")
  override val loggingData: ShopTabMerchantLoggingData,
  @Json(name = "tracker_v3") override val trackerV3: TrackerV3? = null
) : IconShopTabMerchant
