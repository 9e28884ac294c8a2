/*
 * Converts MetadataAPY to and from a JSON object whose only field, base_rate, must be present and
 * non-null. The JSON name base_rate maps to the Kotlin property baseRate.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MetadataAPYJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MetadataAPY>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base_rate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "baseRate")

  override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(MetadataAPY)") }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): MetadataAPY {
    // Nullable here only to record whether base_rate was seen; the check after the loop turns
    // absence into an error.
    var baseRate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for base_rate fails at once through Util.unexpectedNull, without
        // waiting for the missing-key check.
        0 -> baseRate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseRate", "base_rate",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws through Util.missingProperty when base_rate never appeared, for example with {} or
    // {"rate":"4.5"}.
    return MetadataAPY(
        baseRate = baseRate ?: throw Util.missingProperty("baseRate", "base_rate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MetadataAPY?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base_rate")
    stringAdapter.toJson(writer, value_.baseRate)
    writer.endObject()
  }
}
