/*
 * Reads and writes CopyItem as a two-key JSON object, with both keys being required strings that
 * share one String adapter. Unknown keys are skipped, and an absent or null key throws.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CopyItemJsonAdapter(moshi: Moshi) : JsonAdapter<CopyItem>() {
  /**
   * Capacity 30 equals 21 characters of prefix, 8 of the class name and 1 for ')'.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("CopyItem").append(')')
  }

  /**
   * Index 0 maps to value and index 1 to format in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "format")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  public override fun fromJson(reader: JsonReader): CopyItem {
    var value_: String? = null
    var format: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages name the property "value__" alongside the JSON name "value".
        0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        1 -> format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName before skipValue drops both halves of an unrecognized pair, so the loop stays
          // aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CopyItem(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        format = format ?: throw Util.missingProperty("format", "format", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CopyItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("format")
    stringAdapter.toJson(writer, value_.format)
    writer.endObject()
  }
}
