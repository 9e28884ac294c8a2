/*
 * Converts PollingUnderwritingResponse to and from JSON with Moshi. It hands the nested object to
 * the FlowInstrumentApplication adapter taken from the supplied Moshi instance. Reading walks the
 * object's names, keeps the instrument_application value and skips any other key. Writing emits
 * just that one key.
 */
package com.eldarix.checkout.api.network.models

import com.eldarix.checkout.api.network.models.terms.FlowInstrumentApplication
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class PollingUnderwritingResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PollingUnderwritingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("instrument_application")

  private val instrumentApplicationAdapter: JsonAdapter<FlowInstrumentApplication> =
      moshi.adapter(FlowInstrumentApplication::class.java, emptySet(), "instrumentApplication")

  override fun fromJson(reader: JsonReader): PollingUnderwritingResponse {
    var instrumentApplication: FlowInstrumentApplication? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the name in options, which here can only be 0, or -1 for
      // an unknown name.
      when (reader.selectName(options)) {
        // An explicit JSON null for the key fails here, while an absent key fails after the loop.
        0 -> instrumentApplication = instrumentApplicationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("instrumentApplication", "instrument_application", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key appears more than once, the last value read wins.
    return PollingUnderwritingResponse(
        instrumentApplication = instrumentApplication ?: throw
            Util.missingProperty("instrumentApplication", "instrument_application", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PollingUnderwritingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instrument_application")
    instrumentApplicationAdapter.toJson(writer, value_.instrumentApplication)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PollingUnderwritingResponse").append(')') }
}
