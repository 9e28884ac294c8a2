/*
 * Reads and writes AffirmarkCopyItem as a JSON object with "value" and "format" keys. The text
 * goes through a nullable string adapter. The format goes through an enum adapter taken from the
 * same Moshi, so a "format" string must match a Format constant such as "plaintext" or
 * "affirmark". Keys may arrive in any order, and a key that never appears leaves its field null.
 * toJson writes both names every time, value first.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AffirmarkCopyItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AffirmarkCopyItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value",
      "format")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
      String::class.java, emptySet(), "value")

  private val nullableFormatAdapter: JsonAdapter<AffirmarkCopyItem.Format?> =
      moshi.adapter<AffirmarkCopyItem.Format?>(AffirmarkCopyItem.Format::class.java, emptySet(),
      "format")

  /**
   * Capacity 39 is the exact result length: 21 for the prefix, 17 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AffirmarkCopyItem")
      append(')') }

  public override fun fromJson(reader: JsonReader): AffirmarkCopyItem {
    var value_: String? = null
    var format: AffirmarkCopyItem.Format? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value_ = nullableStringAdapter.fromJson(reader)
        // Unlike the string-only AffirmMarkCopy adapter, format here is decoded into an enum. A
        // string naming no Format constant makes Moshi's enum adapter throw, and the read fails.
        1 -> format = nullableFormatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AffirmarkCopyItem(
        value = value_,
        format = format
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AffirmarkCopyItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("format")
    nullableFormatAdapter.toJson(writer, value_.format)
    writer.endObject()
  }
}
