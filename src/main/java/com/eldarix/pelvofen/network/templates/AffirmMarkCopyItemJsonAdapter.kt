/*
 * Reads and writes an AffirmMarkCopyItem as a JSON object with the keys value and format, both
 * optional strings. fromJson fills each field from its matching key and skips every other key.
 * toJson always writes both keys in the same order.
 */
package com.eldarix.pelvofen.network.templates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AffirmMarkCopyItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AffirmMarkCopyItem>() {
  /**
   * Position 0 maps to value and position 1 maps to format in the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "format")

  /**
   * A single adapter is enough because both fields are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AffirmMarkCopyItem").append(')') }

  public override fun fromJson(reader: JsonReader): AffirmMarkCopyItem {
    var value: String? = null
    var format: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key and an explicit null both give null, so {} parses to
        // AffirmMarkCopyItem(value = null, format = null).
        0 -> value = nullableStringAdapter.fromJson(reader)
        1 -> format = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AffirmMarkCopyItem(
        value = value,
        format = format
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AffirmMarkCopyItem?) {
    // Only the fields may be null; a null item itself is refused here.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("format")
    nullableStringAdapter.toJson(writer, value_.format)
    writer.endObject()
  }

}
