/*
 * A filter with a title, id, usage, optional default option, a required list of OptionEntityItem
 * and an optional TrackerV3, mapped from snake_case JSON keys.
 */
package com.eldarix.shopping.search.network.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.network.models.TrackerV3

@JsonClass(generateAdapter = true)
public data class FilterEntity(
  public val title: String,
  public val id: String,
  public val usage: String,
  @Json(name = "default_option")
  public val defaultOption: String?,
  public val options: List<OptionEntityItem>,
  @Json(name = "tracker_v3")
  public val trackerV3: TrackerV3?,
)
