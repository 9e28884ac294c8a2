/*
 * Models search suggestions as a closed set of Moshi-parsed shapes: each subtype wraps its fields
 * in a nested Data read from a "data" key, and each subtype gets its own generated adapter.
 * Callers can branch with an exhaustive when over the subtypes, including the singleton declared
 * in a sibling file.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.merchantdetails.TrackingData

public sealed class SearchSuggestionV2 {
  @JsonClass(generateAdapter = true)
  public data class MerchantSuggestion(
    @Json(name = "data")
    public val `data`: Data,
  ) : SearchSuggestionV2() {
    /**
     * The generated adapter throws JsonDataException when title, action, icon_url or tracker_v3 is
     * absent or null; only tracking_data may be missing.
     */
    @JsonClass(generateAdapter = true)
    public data class Data(
      @Json(name = "title")
      public val title: AffirmCopy,
      @Json(name = "action")
      public val action: Action,
      @Json(name = "icon_url")
      public val iconUrl: String,
      @Json(name = "tracker_v3")
      public val trackerV3: TrackerV3,
      @Json(name = "tracking_data")
      public val trackingData: TrackingData?,
    )
  }

  @JsonClass(generateAdapter = true)
  public data class QuerySuggestion(
    @Json(name = "data")
    public val `data`: Data,
  ) : SearchSuggestionV2() {
    /**
     * Differs from TypedSuggestion.Data only in trackerV3 being nullable, so a query suggestion
     * without tracker_v3 still parses.
     */
    @JsonClass(generateAdapter = true)
    public data class Data(
      @Json(name = "label")
      public val label: AffirmCopy,
      @Json(name = "query")
      public val query: String,
      @Json(name = "tracker_v3")
      public val trackerV3: TrackerV3?,
      @Json(name = "tracking_data")
      public val trackingData: TrackingData?,
    )
  }

  @JsonClass(generateAdapter = true)
  public data class TypedSuggestion(
    @Json(name = "data")
    public val `data`: Data,
  ) : SearchSuggestionV2() {
    @JsonClass(generateAdapter = true)
    public data class Data(
      @Json(name = "label")
      public val label: AffirmCopy,
      @Json(name = "query")
      public val query: String,
      @Json(name = "tracker_v3")
      public val trackerV3: TrackerV3,
      @Json(name = "tracking_data")
      public val trackingData: TrackingData?,
    )
  }

  @JsonClass(generateAdapter = true)
  public data class VcnSuggestion(
    @Json(name = "data")
    public val `data`: Data,
  ) : SearchSuggestionV2() {
    /**
     * The title is a plain String, unlike the AffirmCopy text in the other subtypes.
     */
    @JsonClass(generateAdapter = true)
    public data class Data(
      @Json(name = "title")
      public val title: String,
      @Json(name = "tracker_v3")
      public val trackerV3: TrackerV3,
    )
  }
}
