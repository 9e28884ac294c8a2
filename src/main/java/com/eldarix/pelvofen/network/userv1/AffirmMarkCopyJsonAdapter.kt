/*
 * Converts between a JSON object with "value" and "format" string properties and AffirmMarkCopy.
 * fromJson accepts the keys in any order, and toJson writes both keys in a fixed order. Both
 * properties share one nullable string adapter, and a key that never appears leaves its property
 * null.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AffirmMarkCopyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AffirmMarkCopy>() {
  /**
   * The order of names fixes the indices that selectName returns: 0 for "value" and 1 for
   * "format".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value",
      "format")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
      String::class.java, emptySet(), "value")

  /**
   * Capacity 36 is the exact result length: 21 for the prefix, 14 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AffirmMarkCopy").append(')') }

  public override fun fromJson(reader: JsonReader): AffirmMarkCopy {
    var value_: String? = null
    var format: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value wins, because each match just reassigns the local.
      when (reader.selectName(options)) {
        0 -> value_ = nullableStringAdapter.fromJson(reader)
        1 -> format = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AffirmMarkCopy(
        value = value_,
        format = format
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AffirmMarkCopy?) {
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
