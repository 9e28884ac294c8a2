/*
 * Holds four nullable parts, an impression and an interaction, each paired with its own metadata
 * object, which Moshi maps from snake_case JSON keys.
 */
package com.eldarix.promotions.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopTrackerV3(
  val impression: UserImpressesElement?,
  @Json(name = "impression_metadata") val impressionMetadata: MarketplaceEntityMetadata?,
  val interaction: UserInteractsElement?,
  @Json(name = "interaction_metadata") val interactionMetadata: MarketplaceEntityMetadata?,
)
