/*
 * Parses and writes EduCta as a JSON object with a required "message" string and an optional
 * "tracking_event" string. It uses one adapter for the non-null field and another for the nullable
 * one. fromJson throws on a null or missing message but accepts tracking_event as absent or null,
 * leaving trackingEvent null, and it skips unknown keys. toJson writes both keys on every call.
 */
package com.eldarix.superapp.network.copy

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EduCtaJsonAdapter(moshi: Moshi) : JsonAdapter<EduCta>() {
  /**
   * Positions 0 and 1 match the when branches below; reordering these names without changing the
   * branches would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "tracking_event")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "message", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "trackingEvent", "adapter(...)")

  @Suppress("DEPRECATED_SINCE_KOTLIN")
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("EduCta").append(')')
    }

  override fun fromJson(reader: JsonReader): EduCta {
    reader.beginObject()
    var message: String? = null
    var trackingEvent: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader)
          // For example, {"message":null} fails here with the reader at the null, even if
          // tracking_event follows.
          if (message == null) {
            throw Util.unexpectedNull("message", "message", reader)
          }
        }
        1 -> trackingEvent = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"tracking_event":"tap"} alone reaches this check and fails, since message was
    // never set.
    if (message == null) {
      throw Util.missingProperty("message", "message", reader)
    }
    return EduCta(
        message = message,
        trackingEvent = trackingEvent
    )
  }

  override fun toJson(writer: JsonWriter, value_: EduCta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("tracking_event")
    nullableStringAdapter.toJson(writer, value_.trackingEvent)
    writer.endObject()
  }
}
