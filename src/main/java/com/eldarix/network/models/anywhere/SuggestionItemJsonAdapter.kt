/*
 * Turns a JSON object with the keys suggested_query, label, tracking_data and tracker_v3 into a
 * SuggestionItem and back, handing each value to a Moshi adapter for its type. fromJson reads the
 * keys in any order into local variables and records in a bit mask whether tracker_v3 appeared. It
 * then builds the item through the normal constructor, or, when tracker_v3 was absent, through
 * Kotlin's default-argument constructor, which is found by reflection and cached in
 * constructorRef. toJson writes the four keys in a fixed order.
 */
package com.eldarix.network.models.anywhere

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.TrackerV3
import com.eldarix.network.models.merchantdetails.TrackingData
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Moshi converter for [SuggestionItem]
 */
public class SuggestionItemJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestionItem>() {
  /**
   * selectName returns the index of a matching name (0 to 3) or -1, so the order of these strings
   * must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("suggested_query",
      "label", "tracking_data", "tracker_v3")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "query")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "label")

  private val trackingDataAdapter: JsonAdapter<TrackingData> =
      moshi.adapter(TrackingData::class.java, emptySet(), "trackingData")

  /**
   * Unlike the other three adapters, a JSON null here is kept as a null trackerV3 instead of
   * raising an error.
   */
  private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> =
      moshi.adapter(TrackerV3::class.java, emptySet(), "trackerV3")

  /**
   * This is looked up on the first use of the default path; concurrent first calls may each look
   * it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<SuggestionItem>? = null

  override fun fromJson(reader: JsonReader): SuggestionItem {
    var query: String? = null
    var label: AffirmCopy? = null
    var trackingData: TrackingData? = null
    var trackerV3: TrackerV3? = null
    // All bits start set, and only bit 3 (0x8, the fourth constructor parameter) is ever cleared;
    // a set bit tells the default constructor to use that parameter's default. A repeated key
    // overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          query = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("query", "suggested_query", reader)
        }
        1 -> {
          label = affirmCopyAdapter.fromJson(reader) ?:
              throw unexpectedNull("label", "label", reader)
        }
        2 -> {
          trackingData = trackingDataAdapter.fromJson(reader) ?:
              throw unexpectedNull("trackingData", "tracking_data", reader)
        }
        3 -> {
          trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
          // trackerV3 was given, so its default is not used
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff7 is -1 with bit 3 cleared, meaning tracker_v3 was present, even if its value was
    // JSON null.
    if (mask0 == 0xfffffff7.toInt()) {
      // Every parameter with a default value was given
      return SuggestionItem(
          query = query ?: throw missingProperty("query", "suggested_query", reader),
          label = label ?: throw missingProperty("label", "label", reader),
          trackingData = trackingData ?: throw missingProperty("trackingData", "tracking_data",
              reader),
          trackerV3 = trackerV3
      )
    } else {
      // Reflective invocation of constructor marked as default due to default values
      val localConstructor: Constructor<SuggestionItem> = this.constructorRef ?:
      SuggestionItem::class.java.getDeclaredConstructor(String::class.java,
          AffirmCopy::class.java, TrackingData::class.java, TrackerV3::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter. For example, an object without tracker_v3
      // leaves mask0 at -1, so trackerV3 takes its declared default, while the three required
      // values still throw missingProperty if absent.
      return localConstructor.newInstance(
          query ?: throw missingProperty("query", "suggested_query", reader),
          label ?: throw missingProperty("label", "label", reader),
          trackingData ?: throw missingProperty("trackingData", "tracking_data", reader),
          trackerV3,
          mask0,
          null
      )
    }
  }

  /**
   * tracker_v3 is always named, and whether a null value appears in the output depends on the
   * writer's null handling.
   */
  override fun toJson(writer: JsonWriter, value_: SuggestionItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("suggested_query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("label")
    affirmCopyAdapter.toJson(writer, value_.label)
    writer.name("tracking_data")
    trackingDataAdapter.toJson(writer, value_.trackingData)
    writer.name("tracker_v3")
    nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(SuggestionItem)"
  }
}
