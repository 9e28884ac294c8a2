/*
 * Analytics event payload recording a merchant name and its position in the map carousel,
 * serialized as JSON by Moshi.
 */
package com.eldarix.locationsearch.implementation.analytics

import app.model.EventMetadata
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MapCarouselItemMetadata(
  val merchantName: String,
  val position: Int
) : EventMetadata
