/*
 * Reads and writes CopyItem as a JSON object with the required string keys value and format, using
 * one non-null String adapter for both. fromJson fills local variables as keys arrive and rejects
 * an explicit null at once. After the object closes, it fails if either key never appeared, and it
 * skips unknown keys.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CopyItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CopyItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "format")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "value")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("CopyItem").append(')')
    }

  public override fun fromJson(reader: JsonReader): CopyItem {
    var `value`: String? = null
    var format: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          `value` = stringAdapter.fromJson(reader)
          // A JSON null for value throws here instead of being stored, so the later
          // missing-property check only catches an absent key.
          if (`value` == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
        1 -> {
          format = stringAdapter.fromJson(reader)
          if (format == null) {
            throw Util.unexpectedNull("format", "format", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"value":"Hi"} reaches this point with format still null, so missingProperty throws
    // for format.
    return CopyItem(
        value = `value` ?: throw Util.missingProperty("value__", "value", reader),
        format = format ?: throw Util.missingProperty("format", "format", reader),
    )
  }

  /**
   * This accepts only non-null values, and callers that need null support wrap the adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: CopyItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.name("format")
    stringAdapter.toJson(writer, value.format)
    writer.endObject()
  }
}
