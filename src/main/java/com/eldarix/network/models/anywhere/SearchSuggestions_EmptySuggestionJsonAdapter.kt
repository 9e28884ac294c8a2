/*
 * Converts SearchSuggestions.EmptySuggestion to and from a JSON object keyed suggested_query,
 * label, tracking_data and tracker_v3. fromJson collects each field into a nullable local and
 * records in a bitmask whether tracker_v3 appeared. It then builds the object either through the
 * ordinary constructor or through Kotlin's default-argument constructor, which is found by
 * reflection and cached in constructorRef. toJson writes all four keys in a fixed order.
 */
package com.eldarix.network.models.anywhere

import com.eldarix.network.models.TrackerV3
import com.eldarix.network.models.merchantdetails.TrackingData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchSuggestions_EmptySuggestionJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchSuggestions.EmptySuggestion>() {
  /**
   * Option order fixes the indices that selectName returns in fromJson: suggested_query is 0 and
   * tracker_v3 is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("suggested_query", "label", "tracking_data", "tracker_v3")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "query")

  private val trackingDataAdapter: JsonAdapter<TrackingData> =
      moshi.adapter(TrackingData::class.java, emptySet(), "trackingData")

  private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> =
      moshi.adapter(TrackerV3::class.java, emptySet(), "trackerV3")

  /**
   * Looked up on first need; concurrent first calls may each reflect, but each stores an
   * equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SearchSuggestions.EmptySuggestion>? = null

  override fun fromJson(reader: JsonReader): SearchSuggestions.EmptySuggestion {
    // Bit 3 is cleared once tracker_v3 has been read.
    var mask0 = -1
    var query: String? = null
    var label: String? = null
    var trackingData: TrackingData? = null
    var trackerV3: TrackerV3? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query",
            "suggested_query", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
            "label", reader)
        2 -> trackingData = trackingDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingData",
            "tracking_data", reader)
        3 -> {
          // A present key clears the bit even when its value is JSON null, so an explicit null is
          // passed as null rather than defaulted.
          trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when tracker_v3 was present: -1 with bit 3 cleared is -9, so every argument is
    // known and no default is needed.
    if (mask0 == (1 shl 3).inv()) {
      return SearchSuggestions.EmptySuggestion(
          query = query ?: throw Util.missingProperty("query", "suggested_query", reader),
          label = label ?: throw Util.missingProperty("label", "label", reader),
          trackingData = trackingData ?: throw Util.missingProperty("trackingData", "tracking_data", reader),
          trackerV3 = trackerV3
      )
    }
    // tracker_v3 was absent: let the synthetic constructor apply its default value.
    val localConstructor: Constructor<SearchSuggestions.EmptySuggestion> = this.constructorRef
        ?: SearchSuggestions.EmptySuggestion::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, TrackingData::class.java, TrackerV3::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask is still -1 with bit 3 set, so the constructor substitutes trackerV3's declared
    // default; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        query ?: throw Util.missingProperty("query", "suggested_query", reader),
        label ?: throw Util.missingProperty("label", "label", reader),
        trackingData ?: throw Util.missingProperty("trackingData", "tracking_data", reader),
        trackerV3,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchSuggestions.EmptySuggestion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("suggested_query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("tracking_data")
    trackingDataAdapter.toJson(writer, value_.trackingData)
    writer.name("tracker_v3")
    // Written even when null; whether a null value is emitted depends on the writer's
    // serializeNulls setting.
    nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SearchSuggestions.EmptySuggestion)"
}
