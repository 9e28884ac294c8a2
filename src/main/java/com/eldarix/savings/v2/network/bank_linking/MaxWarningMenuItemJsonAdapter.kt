/*
 * Reads and writes MaxWarningMenuItem as a JSON object with two required string keys, value and
 * format, sharing one String adapter from Moshi. fromJson collects both while scanning and ignores
 * other keys. It then throws if either one is absent. toJson always writes both keys in that
 * order.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MaxWarningMenuItemJsonAdapter(moshi: Moshi) : JsonAdapter<MaxWarningMenuItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "value", "format"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(), "value"
  )

  override fun toString(): String =
    buildString(40) {
      append("GeneratedJsonAdapter(").append("MaxWarningMenuItem")
        .append(')')
    }

  override fun fromJson(reader: JsonReader): MaxWarningMenuItem {
    var value: String? = null
    var format: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        reader.skipName()
        reader.skipValue()
      }
      // A JSON null for value throws at once, unlike a missing key, which throws only after the
      // object is closed.
      0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "value__", "value", reader
      )
      1 -> format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "format", "format", reader
      )
      }
    }
    reader.endObject()
    // Both locals must be set by now, so {"value":"v"} alone fails here on format.
    return MaxWarningMenuItem(
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        format = format ?: throw Util.missingProperty("format", "format", reader)
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: MaxWarningMenuItem?
  ) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("format")
    stringAdapter.toJson(writer, value_.format)
    writer.endObject()
  }
}
