/*
 * Models one page of activities: an optional next-page token, the activity list and optional copy.
 */
package com.eldarix.pelvofen.network.activities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ActivitiesResponse(
  @Json(name = "next_page")
  public val nextPage: String?,
  public val activities: List<Activity>,
  public val copy: TitledListEntry?,
) {
  public interface Activity
}
