/*
 * Converts the JSON form of a query suggestion, with "label", "query", "tracker_v3" and
 * "tracking_data" members, to SearchSuggestionV2.QuerySuggestion.Data and back. It works through
 * per-type delegate adapters obtained from the Moshi instance at construction. Only "label" and
 * "query" are required, and each must be present and non-null, while both tracking members may be
 * absent or JSON null and then end up null. fromJson collects values into locals while scanning
 * and builds the object after endObject, and toJson writes all four members in list order.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.internal.Util

internal class SearchSuggestionV2_QuerySuggestion_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchSuggestionV2.QuerySuggestion.Data>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("label", "query", "tracker_v3", "tracking_data")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(moshi,
      AffirmCopy::class.java, "label", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "query", "adapter(...)")

  /**
   * Held as nullable because tracker_v3 is optional for a query suggestion, unlike the
   * TypedSuggestion data adapter, which requires the same key.
   */
  private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> =
      MoshiAdapterLookup.adapterFor(moshi,
      TrackerV3::class.java, "trackerV3", "adapter(...)")

  private val nullableTrackingDataAdapter: JsonAdapter<TrackingData?> =
      MoshiAdapterLookup.adapterFor(moshi,
      TrackingData::class.java, "trackingData", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(61,
      "GeneratedJsonAdapter(SearchSuggestionV2.QuerySuggestion.Data)", "toString(...)")

  public override fun fromJson(reader: JsonReader): SearchSuggestionV2.QuerySuggestion.Data {
    var label: AffirmCopy? = null
    var query: String? = null
    var trackerV3: TrackerV3? = null
    var trackingData: TrackingData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the options order, e.g. "tracker_v3" selects 2. -1 covers names not
      // listed, which are skipped, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          label = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
        }
        1 -> {
          query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
              reader)
        }
        2 -> {
          // No null check here, so an absent key and an explicit null both leave trackerV3 null.
          trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
        }
        3 -> {
          trackingData = nullableTrackingDataAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "label" is missing, the build throws at that point and "query" is never checked. Absent
    // tracker fields simply pass null.
    return SearchSuggestionV2.QuerySuggestion.Data(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        query = query ?: throw Util.missingProperty("query", "query", reader),
        trackerV3 = trackerV3,
        trackingData = trackingData
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: SearchSuggestionV2.QuerySuggestion.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    affirmCopyAdapter.toJson(writer, value_.label)
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("tracker_v3")
    nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.name("tracking_data")
    nullableTrackingDataAdapter.toJson(writer, value_.trackingData)
    writer.endObject()
  }
}
