/*
 * Converts Instrument.RemoveInstrumentWarning to and from a JSON object with optional "body" and
 * "header" string fields. A single shared nullable String adapter handles both fields. Unknown
 * keys are skipped, and missing keys leave the field null.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Instrument_RemoveInstrumentWarningJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Instrument.RemoveInstrumentWarning>() {
  /**
   * The order here fixes the indexes returned by `selectName`: "body" is 0 and "header" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "header")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "body")

  override fun toString(): String = "GeneratedJsonAdapter(Instrument.RemoveInstrumentWarning)"

  override fun fromJson(reader: JsonReader): Instrument.RemoveInstrumentWarning {
    var body: String? = null
    var header: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // `selectName` returns -1 for any name not in `options`, so that branch must consume both
      // the name and its value.
      when (reader.selectName(options)) {
        0 -> body = nullableStringAdapter.fromJson(reader)
        1 -> header = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name: skip both the name and its value
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields absent from the input stay null; for example, {"header":"x"} produces body = null.
    return Instrument.RemoveInstrumentWarning(
        body = body,
        header = header,
    )
  }

  /**
   * A null value is rejected outright; both keys are always written, in the order body, header.
   */
  override fun toJson(writer: JsonWriter, value_: Instrument.RemoveInstrumentWarning?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("header")
    nullableStringAdapter.toJson(writer, value_.header)
    writer.endObject()
  }
}
