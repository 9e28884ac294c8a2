package com.eldarix.rewards.implementation.analytics

import app.model.EventMetadata
import com.squareup.moshi.JsonClass

/**
 * Metadata of a tap on a rewards merchant tile: the path the tile opens.
 */
@JsonClass(generateAdapter = true)
data class RewardsMerchantTileTapMetadata(
  val path: String,
) : EventMetadata
