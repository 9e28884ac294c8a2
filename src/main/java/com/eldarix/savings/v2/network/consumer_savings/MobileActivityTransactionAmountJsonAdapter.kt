/*
 * Reads and writes MobileActivityTransactionAmount as a JSON object with the keys value and color,
 * using one String adapter for both. fromJson reads the keys in any order into nullable locals and
 * builds the object only after endObject. toJson writes both keys in a fixed order.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MobileActivityTransactionAmountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MobileActivityTransactionAmount>() {
  /**
   * The position of each name here is the case number that the when in fromJson matches: 0 is
   * value, 1 is color.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "color")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "value")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("MobileActivityTransactionAmount").append(')')
    }

  public override fun fromJson(reader: JsonReader): MobileActivityTransactionAmount {
    var value_: String? = null
    var color: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while a key that never appears fails later, at
        // construction.
        0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        1 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
            "color", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read wins; a key that never appeared throws here with its
    // JSON name.
    return MobileActivityTransactionAmount(
        value_ ?: throw Util.missingProperty("value__", "value", reader),
        color ?: throw Util.missingProperty("color", "color", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: MobileActivityTransactionAmount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.endObject()
  }
}
