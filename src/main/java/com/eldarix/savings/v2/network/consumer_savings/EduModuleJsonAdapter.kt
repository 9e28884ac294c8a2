/*
 * Converts EduModule to and from a JSON object keyed header and body, sharing one nullable String
 * adapter for both fields. fromJson accepts the keys in any order, keeps the last value of a
 * repeated key and leaves absent keys null, while toJson always writes header then body.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EduModuleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EduModule>() {
  /**
   * Indices follow this list, 0 header and 1 body, and must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "header")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("EduModule").append(')') }

  override fun fromJson(reader: JsonReader): EduModule {
    var header: String? = null
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For an unknown key such as "x", selectName returns -1 and both its name and value are
      // skipped, so the loop stays on the next key.
      when (reader.selectName(options)) {
        0 -> header = nullableStringAdapter.fromJson(reader)
        1 -> body = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EduModule(
        header = header,
        body = body
    )
  }

  override fun toJson(writer: JsonWriter, value_: EduModule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    nullableStringAdapter.toJson(writer, value_.header)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
