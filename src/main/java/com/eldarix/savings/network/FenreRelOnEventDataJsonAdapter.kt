/*
 * Converts FenreRelOnEventData to and from a JSON object with eventName and metadata keys,
 * delegating the first to a String adapter and the second to the FenreRelEventMetadata adapter
 * from Moshi. fromJson rejects explicit nulls as it goes and reports absent keys only after the
 * object is closed, so no partly built instance is ever returned. Keys outside options have both
 * name and value skipped.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FenreRelOnEventDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRelOnEventData>() {
  /**
   * Index order matters: selectName yields 0 for eventName and 1 for metadata, matching the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventName", "metadata")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eventName")

  private val metadataAdapter: JsonAdapter<FenreRelEventMetadata> =
      moshi.adapter(FenreRelEventMetadata::class.java, emptySet(), "metadata")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FenreRelOnEventData").append(')') }

  override fun fromJson(reader: JsonReader): FenreRelOnEventData {
    reader.beginObject()

    var eventName: String? = null
    var metadata: FenreRelEventMetadata? = null
    // If a key appears twice, the loop reads it again and the later value replaces the earlier
    // one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here rather than stored, because neither field is
        // nullable in FenreRelOnEventData.
        0 -> eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName",
            "eventName", reader)
        1 -> metadata = metadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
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
        metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FenreRelOnEventData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventName")
    stringAdapter.toJson(writer, value_.eventName)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }
}
