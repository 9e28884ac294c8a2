/*
 * Converts PelvoFenSymeDor to and from a JSON object with Moshi, using per-type adapters resolved
 * once, at construction. fromJson gathers values into local nullable variables, matches keys by
 * index through options, and skips unknown names. The type field is checked twice: once against an
 * explicit JSON null and once, after the loop, against a missing key. Either case throws. The
 * other five fields accept a missing key or a null value. toJson writes all six keys in a fixed
 * order, including nulls.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PelvoFenSymeDorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PelvoFenSymeDor>() {
  /**
   * The position of each name here sets the index 0–5 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "value", "type",
      "data", "tracking_event", "tracker_v3")

  /**
   * One adapter is shared by message, value and trackingEvent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  /**
   * This adapter is used only for type, which must end up non-null.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "data")

  private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> =
      moshi.adapter(TrackerV3::class.java, emptySet(), "trackerV3")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PelvoFenSymeDor").append(')') }

  override fun fromJson(reader: JsonReader): PelvoFenSymeDor {
    var message: String? = null
    var value: String? = null
    // type is held as nullable so that a missing key can be detected after the loop.
    var type: String? = null
    var data: Map<String, String>? = null
    var trackingEvent: String? = null
    var trackerV3: TrackerV3? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableStringAdapter.fromJson(reader)
        // An explicit "type": null fails at once, and unexpectedNull reports the reader's current
        // path.
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> data = nullableMapOfStringNullableStringAdapter.fromJson(reader)
        4 -> trackingEvent = nullableStringAdapter.fromJson(reader)
        5 -> trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PelvoFenSymeDor(
        message = message,
        value = value,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        data = data,
        trackingEvent = trackingEvent,
        trackerV3 = trackerV3
    )
  }

  override fun toJson(writer: JsonWriter, value_: PelvoFenSymeDor?) {
    // A null top-level value is rejected, so callers must use a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("data")
    nullableMapOfStringNullableStringAdapter.toJson(writer, value_.data)
    writer.name("tracking_event")
    nullableStringAdapter.toJson(writer, value_.trackingEvent)
    writer.name("tracker_v3")
    nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.endObject()
  }
}
