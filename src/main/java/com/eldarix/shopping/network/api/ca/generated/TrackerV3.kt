/*
 * Holds the tracking data for one entity. The impression and interaction event data are required,
 * and each has optional metadata stored under the snake_case key named on its property.
 */
package com.eldarix.shopping.network.api.ca.generated

import com.eldarix.network.models.TrackerV3.EventData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TrackerV3(
  public val impression: EventData,
  @Json(name = "impression_metadata")
  public val impressionMetadata: CanadaMarketplaceEntityMetadata?,
  public val interaction: EventData,
  @Json(name = "interaction_metadata")
  public val interactionMetadata: CanadaMarketplaceEntityMetadata?,
)
