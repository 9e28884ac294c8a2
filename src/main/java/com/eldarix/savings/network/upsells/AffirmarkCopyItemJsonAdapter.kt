/*
 * Reads and writes AffirmarkCopyItem as a JSON object using Moshi's streaming API, with one
 * nullable string adapter shared by both fields. Because both fields accept null, fromJson never
 * fails on missing keys or null values, and it skips unknown keys. toJson always writes both keys
 * and writes null where a field is null.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AffirmarkCopyItemJsonAdapter(moshi: Moshi) : JsonAdapter<AffirmarkCopyItem>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "value",
      "format",
  )

  /**
   * The same adapter is also used for format, since the "value" name passed here does not limit
   * which field it reads.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "value")

  public override fun fromJson(reader: JsonReader): AffirmarkCopyItem {
    var value: String? = null
    var format: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
    return AffirmarkCopyItem(
        value = value,
        format = format
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AffirmarkCopyItem?) {
    // A null argument throws instead of being written as JSON null.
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

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(AffirmarkCopyItem)")
    }
}
