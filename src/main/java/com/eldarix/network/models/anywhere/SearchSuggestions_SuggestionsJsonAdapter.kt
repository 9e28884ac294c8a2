/*
 * Converts SearchSuggestions.Suggestions to and from JSON with Moshi, mapping the keys entities,
 * tracking_data and tracker_v3 to its three constructor arguments. fromJson reads the object in
 * one pass and hands each known key to a delegate adapter built in the constructor. It also keeps
 * a bit mask of whether tracker_v3 appeared, which picks either the plain constructor or a
 * reflected defaults constructor cached in a shared field.
 */
package com.eldarix.network.models.anywhere

import com.eldarix.network.models.TrackerV3
import com.eldarix.network.models.anywhere.SearchSuggestions.Suggestions
import com.eldarix.network.models.merchantdetails.TrackingData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [SearchSuggestions.Suggestions].
 */
public class SearchSuggestions_SuggestionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Suggestions>() {
  /**
   * The key order fixes the indexes selectName returns below: 0 is entities, 1 is tracking_data
   * and 2 is tracker_v3; unknown keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entities", "tracking_data",
      "tracker_v3")

  private val listOfSuggestionItemAdapter: JsonAdapter<List<SuggestionItem>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SuggestionItem::class.java), emptySet(), "entities")

  private val trackingDataAdapter: JsonAdapter<TrackingData> = moshi.adapter(TrackingData::class.java,
      emptySet(), "trackingData")

  private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> = moshi.adapter(TrackerV3::class.java,
      emptySet(), "trackerV3")

  /**
   * Looked up on first need and then reused; volatile so other threads see the stored value, and a
   * race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Suggestions>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SearchSuggestions.Suggestions)"

  override fun fromJson(reader: JsonReader): Suggestions {
    reader.beginObject()
    // Starts with every bit set, where a set bit asks for that parameter's declared default; only
    // bit 2, for trackerV3, is ever cleared.
    var bitCursor = -1
    var entities: List<SuggestionItem>? = null
    var trackingData: TrackingData? = null
    var trackerV3: TrackerV3? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          entities = listOfSuggestionItemAdapter.fromJson(reader)
          if (entities == null) {
            throw Util.unexpectedNull("entities", "entities", reader)
          }
        }

        1 -> {
          trackingData = trackingDataAdapter.fromJson(reader)
          if (trackingData == null) {
            throw Util.unexpectedNull("trackingData", "tracking_data", reader)
          }
        }

        2 -> {
          trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
          // Cleared even when the JSON value is null, so an explicit null replaces the default
          // while an absent key keeps it.
          bitCursor = bitCursor and 0x00000004.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 2 cleared is -5, meaning tracker_v3 was seen and the ordinary constructor can
    // take every argument.
    if (bitCursor == -5) {
      if (entities == null) {
        throw Util.missingProperty("entities", "entities", reader)
      }
      if (trackingData == null) {
        throw Util.missingProperty("trackingData", "tracking_data", reader)
      }
      return Suggestions(
        entities = entities,
        trackingData = trackingData,
        trackerV3 = trackerV3
      )
    } else {
      // Kotlin's synthetic defaults constructor takes the three fields, then the Int mask, then a
      // marker argument.
      val localConstructor: Constructor<Suggestions> = this.constructorRef ?:
          Suggestions::class.java.getDeclaredConstructor(List::class.java, TrackingData::class.java,
          TrackerV3::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      val localResult = arrayOfNulls<Any?>(5)
      if (entities == null) {
        throw Util.missingProperty("entities", "entities", reader)
      }
      localResult[0] = entities
      if (trackingData == null) {
        throw Util.missingProperty("trackingData", "tracking_data", reader)
      }
      localResult[1] = trackingData
      localResult[2] = trackerV3
      // Example: with no tracker_v3 key, bitCursor stays -1 and bit 2 is still set, so the
      // constructor applies trackerV3's own default rather than the null in slot 2.
      localResult[3] = bitCursor
      localResult[4] = null
      return localConstructor.newInstance(*localResult)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Suggestions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entities")
    listOfSuggestionItemAdapter.toJson(writer, value_.entities)
    writer.name("tracking_data")
    trackingDataAdapter.toJson(writer, value_.trackingData)
    writer.name("tracker_v3")
    nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.endObject()
  }
}
