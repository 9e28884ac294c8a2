package com.eldarix.network.models

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

public class Instrument_RemoveInstrumentWarningJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Instrument.RemoveInstrumentWarning>() {
  /**
   * The name order fixes the indexes matched below: 0 is body, 1 is header.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "header")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "body")

  override fun toString(): String = "GeneratedJsonAdapter(Instrument.RemoveInstrumentWarning)"

  override fun fromJson(reader: JsonReader): Instrument.RemoveInstrumentWarning {
    // A key missing from the JSON leaves its field null.
    var body: String? = null
    var header: String? = null
    reader.d()
    while (reader.g()) {
      when (reader.h0(options)) {
        0 -> body = nullableStringAdapter.fromJson(reader)
        1 -> header = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name: skip both the name and its value
          reader.q0()
          reader.z0()
        }
      }
    }
    reader.f()
    return Instrument.RemoveInstrumentWarning(
        body = body,
        header = header,
    )
  }

  override fun toJson(writer: JsonWriter, value_: Instrument.RemoveInstrumentWarning?) {
    // A null value is rejected here, not written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are emitted on every write, even when their values are null.
    writer.d()
    writer.h("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.h("header")
    nullableStringAdapter.toJson(writer, value_.header)
    writer.g()
  }
}
