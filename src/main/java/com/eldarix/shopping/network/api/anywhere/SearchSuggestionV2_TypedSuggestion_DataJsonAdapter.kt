/*
 * Converts the JSON form of a typed suggestion, with members "label", "query", "tracker_v3" and
 * "tracking_data", to SearchSuggestionV2.TypedSuggestion.Data and back. It uses delegate adapters
 * fetched from the Moshi instance at construction. It shares its key set with the QuerySuggestion
 * data adapter but is stricter: "tracker_v3" is required here along with "label" and "query", and
 * only "tracking_data" may be absent or null. Values are gathered into locals during the scan and
 * validated after endObject, and toJson writes the four members in list order.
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

internal class SearchSuggestionV2_TypedSuggestion_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchSuggestionV2.TypedSuggestion.Data>() {
  /**
   * Position in this list is the index selectName returns, so reordering it without renumbering
   * the branches would mix up fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("label", "query", "tracker_v3", "tracking_data")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(moshi,
      AffirmCopy::class.java, "label", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "query", "adapter(...)")

  private val trackerV3Adapter: JsonAdapter<TrackerV3> = MoshiAdapterLookup.adapterFor(moshi,
      TrackerV3::class.java, "trackerV3", "adapter(...)")

  private val nullableTrackingDataAdapter: JsonAdapter<TrackingData?> =
      MoshiAdapterLookup.adapterFor(moshi,
      TrackingData::class.java, "trackingData", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(61,
      "GeneratedJsonAdapter(SearchSuggestionV2.TypedSuggestion.Data)", "toString(...)")

  public override fun fromJson(reader: JsonReader): SearchSuggestionV2.TypedSuggestion.Data {
    var label: AffirmCopy? = null
    var query: String? = null
    var trackerV3: TrackerV3? = null
    var trackingData: TrackingData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 marks a name not in options, which is skipped with its value. A key seen twice keeps
      // its last value.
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
          // An explicit "tracker_v3": null fails here, whereas the query suggestion data adapter
          // would accept it.
          trackerV3 = trackerV3Adapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerV3",
              "tracker_v3", reader)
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
    // Example: {"label": {...}, "query": "shoes"} parses every member it has but throws here,
    // because trackerV3 is still null.
    return SearchSuggestionV2.TypedSuggestion.Data(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        query = query ?: throw Util.missingProperty("query", "query", reader),
        trackerV3 = trackerV3 ?: throw Util.missingProperty("trackerV3", "tracker_v3", reader),
        trackingData = trackingData
    )
  }

  public override
      /**
       * Throws on null input, so a nullable slot needs nullSafe().
       */
      fun toJson(writer: JsonWriter, value_: SearchSuggestionV2.TypedSuggestion.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    affirmCopyAdapter.toJson(writer, value_.label)
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("tracker_v3")
    trackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.name("tracking_data")
    nullableTrackingDataAdapter.toJson(writer, value_.trackingData)
    writer.endObject()
  }
}
