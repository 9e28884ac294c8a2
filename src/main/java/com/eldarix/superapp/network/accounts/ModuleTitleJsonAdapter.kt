/*
 * Converts ModuleTitle to and from a JSON object with the optional string keys format and value,
 * both served by one nullable String adapter.
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ModuleTitleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ModuleTitle>() {
  /**
   * selectName maps format to 0 and value to 1. Any other name gives -1 and is skipped together
   * with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("format", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "format")

  /**
   * 33 is the exact length of GeneratedJsonAdapter(ModuleTitle).
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ModuleTitle").append(')') }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): ModuleTitle {
    var format: String? = null
    var value: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> format = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither key is required, so an empty object yields ModuleTitle(null, null). A repeated key
    // keeps its last value.
    return ModuleTitle(
        format = format,
        value = value
    )
  }

  /**
   * Here value is the ModuleTitle being written, so value.value is its own value string.
   */
  override fun toJson(writer: JsonWriter, value: ModuleTitle?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("format")
    nullableStringAdapter.toJson(writer, value.format)

    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)

    writer.endObject()
  }
}
