/*
 * Converts SlideTrackerData to and from a JSON object with two required nested objects. One
 * SlideTrackerMetadata adapter from the supplied Moshi decodes and encodes both fields. fromJson
 * accepts the fields in any order, skips unknown names and rejects null or absent values. toJson
 * writes impression_metadata, then interaction_metadata.
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SlideTrackerDataJsonAdapter(moshi: Moshi) : JsonAdapter<SlideTrackerData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("impression_metadata",
      "interaction_metadata")

  /**
   * Both fields share this adapter because they have the same type.
   */
  private val slideTrackerMetadataAdapter: JsonAdapter<SlideTrackerMetadata> = moshi.adapter(
      SlideTrackerMetadata::class.java, emptySet(), "impressionMetadata")

  override fun toString(): String = "GeneratedJsonAdapter(SlideTrackerData)"

  override fun fromJson(reader: JsonReader): SlideTrackerData {
    var impressionMetadata: SlideTrackerMetadata? = null
    var interactionMetadata: SlideTrackerMetadata? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either key throws at once, so {"impression_metadata": null} fails
        // before the rest is read.
        0 -> impressionMetadata = slideTrackerMetadataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("impressionMetadata", "impression_metadata", reader)
        1 -> interactionMetadata = slideTrackerMetadataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("interactionMetadata", "interaction_metadata", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws here, and with duplicate keys the last value read wins.
    return SlideTrackerData(
        impressionMetadata = impressionMetadata ?: throw
            Util.missingProperty("impressionMetadata", "impression_metadata", reader),
        interactionMetadata = interactionMetadata ?: throw
            Util.missingProperty("interactionMetadata", "interaction_metadata", reader)
    )
  }

  /**
   * Null input is refused, so callers must wrap the adapter with nullSafe to serialize a null.
   */
  override fun toJson(writer: JsonWriter, value_: SlideTrackerData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("impression_metadata")
    slideTrackerMetadataAdapter.toJson(writer, value_.impressionMetadata)
    writer.name("interaction_metadata")
    slideTrackerMetadataAdapter.toJson(writer, value_.interactionMetadata)
    writer.endObject()
  }
}
