/*
 * Maps CopyItem to and from a JSON object with two required string fields, value and format, read
 * and written through one String adapter from Moshi. Unknown keys are skipped, and fromJson throws
 * if either field is null or absent.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("Detekt.MagicNumber")
internal class CopyItemJsonAdapter(moshi: Moshi) : JsonAdapter<CopyItem>() {
  private val options = JsonReader.Options.of("value", "format")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "value")

  /**
   * The capacity 30 equals the label length: 21 prefix characters, 8 for the name and 1 closing
   * parenthesis.
   */
  @OptIn(ExperimentalStdlibApi::class)
  override fun toString() = buildString(30) {
    append("GeneratedJsonAdapter(").append("CopyItem").append(')')
  }

  override fun fromJson(reader: JsonReader): CopyItem {
    var value: String? = null
    var format: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages name the property value__ while citing the JSON name value.
        0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        1 -> format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format",
            reader)
        -1 -> {
          // Unknown names need both calls: skipName drops the key and skipValue drops the whole
          // value, nested objects included, so the loop resumes at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CopyItem(
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        format = format ?: throw Util.missingProperty("format", "format", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: CopyItem?) {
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
