/*
 * Converts FenreRelOnEventData to and from JSON, with a string adapter for "eventName" and Moshi's
 * adapter for FenreRelEventMetadata. fromJson walks the object once, matching keys by index into
 * options and skipping unknown ones. Both properties are required, so a null value throws as soon
 * as it is read and an absent key throws after the object ends. toJson writes the two keys in
 * table order.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FenreRelOnEventDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRelOnEventData>() {
  /**
   * Index 0 is "eventName" and 1 is "metadata"; these indexes choose the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventName", "metadata")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "eventName")

  private val fenreRelEventMetadataAdapter: JsonAdapter<FenreRelEventMetadata> =
      moshi.adapter<FenreRelEventMetadata>(FenreRelEventMetadata::class.java, emptySet(),
      "metadata")

  override fun toString(): String = buildString(capacity = 42) {
      append("GeneratedJsonAdapter(").append("FenreRelOnEventData").append(')')
  }

  override fun fromJson(reader: JsonReader): FenreRelOnEventData {
    var eventName: String? = null
    var metadata: FenreRelEventMetadata? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The string adapter can return null for a JSON null, so the elvis check turns that into
        // an unexpected-null error naming the field.
        0 -> eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName", "eventName",
            reader)
        1 -> metadata = fenreRelEventMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
            "metadata", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FenreRelOnEventData(
        eventName = eventName ?: throw Util.missingProperty("eventName", "eventName", reader),
        metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: FenreRelOnEventData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventName")
    stringAdapter.toJson(writer, value.eventName)
    writer.name("metadata")
    fenreRelEventMetadataAdapter.toJson(writer, value.metadata)
    writer.endObject()
  }
}
