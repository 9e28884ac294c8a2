/*
 * Converts MapMetadata to and from a JSON object whose only required key is metadata. fromJson
 * walks every key, keeps metadata and skips the rest, and builds the object only after endObject.
 * toJson writes that one key back.
 */
package com.eldarix.mobile.analytics.events.chrono.metadata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MapMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<MapMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("metadata")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "metadata")

  override fun fromJson(reader: JsonReader): MapMetadata {
    var metadata: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null value fails here, and a repeated key keeps its last value.
          metadata = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata", "metadata", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, parsing fails here instead of returning a partial object.
    return MapMetadata(
      metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MapMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("metadata")
    stringAdapter.toJson(writer, value.metadata)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MapMetadata)"
}
