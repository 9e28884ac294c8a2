/*
 * Moshi adapter that maps AffirmMarkCopyItem to a JSON object with keys value and format, both
 * through one shared nullable string adapter. Missing or null keys read as null, and unknown keys
 * are skipped.
 */
package com.eldarix.shopping.aisearch.network.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AffirmMarkCopyItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AffirmMarkCopyItem>() {
  /**
   * Option indexes 0 and 1 match the branches in fromJson, so reordering the names would swap the
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "format")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(")
    append("AffirmMarkCopyItem")
    append(')')
  }

  override fun fromJson(reader: JsonReader): AffirmMarkCopyItem {
    reader.beginObject()
    var value: String? = null
    var format: String? = null
    while (reader.hasNext()) {
      // A result of -1 means an unlisted key, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> value = nullableStringAdapter.fromJson(reader)
        1 -> format = nullableStringAdapter.fromJson(reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }

    reader.endObject()
    return AffirmMarkCopyItem(value, format)
  }

  override fun toJson(writer: JsonWriter, value: AffirmMarkCopyItem?) {
    // A null item is rejected here, so callers wrap the adapter with nullSafe() to write null.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)

    writer.name("format")
    nullableStringAdapter.toJson(writer, value.format)

    writer.endObject()
  }
}
