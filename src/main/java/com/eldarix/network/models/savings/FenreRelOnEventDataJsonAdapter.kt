/*
 * Converts between JSON and FenreRelOnEventData, pairing an event name string with a
 * FenreRelEventMetadata object. fromJson stores the two values in local nullable slots as their
 * keys arrive, in any order. Once the object ends, it checks both and builds the result. toJson
 * writes eventName and then metadata. The nested metadata object is handled entirely by the
 * adapter Moshi returns for its type.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Unlike FenreRelOnCancelData, both eventName and metadata must be present and non-null. A
 * missing key fails the whole parse.
 */
class FenreRelOnEventDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRelOnEventData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eventName", "metadata")

  /**
   * Declared as a non-null String adapter, but fromJson still guards its result with an
   * unexpectedNull check, so a null eventName value is reported as a data error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eventName")

  private val fenreRelEventMetadataAdapter: JsonAdapter<FenreRelEventMetadata> = moshi.adapter(FenreRelEventMetadata::class.java,
      emptySet(), "metadata")

  /**
   * Capacity 42 is 21 for the prefix, 20 for "FenreRelOnEventData" and 1 for ')'.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FenreRelOnEventData").append(')') }

  override fun fromJson(reader: JsonReader): FenreRelOnEventData {
    var eventName: String? = null
    var metadata: FenreRelEventMetadata? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName", "eventName",
              reader)
        }
        1 -> {
          metadata = fenreRelEventMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
              "metadata", reader)
        }
        -1 -> {
          // selectName leaves an unmatched name unread, so the name must be skipped before its
          // value. For example, {"eventName":"OPEN","extra":1,...} passes over extra and its 1.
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
    fenreRelEventMetadataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }
}
