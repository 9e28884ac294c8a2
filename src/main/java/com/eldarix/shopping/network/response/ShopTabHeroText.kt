/*
 * Declares the JSON-mapped hero text entry of a shop tab: the wire name text fills title, and an
 * absent tracker_v3 leaves trackerV3 at its default of null.
 */
package com.eldarix.shopping.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action

@JsonClass(generateAdapter = true)
data class ShopTabHeroText(
  @Json(name = "text")
  override val title: String,
  @Json(name = "image_url")
  override val imageUrl: String,
  override val action: Action,
  @Json(name = "logging_data")
  override val loggingData: ShopTabMerchantLoggingData,
  @Json(name = "tracker_v3")
  override val trackerV3: TrackerV3? = null
) : ShopTabMerchant, ImageShopTabMerchant
