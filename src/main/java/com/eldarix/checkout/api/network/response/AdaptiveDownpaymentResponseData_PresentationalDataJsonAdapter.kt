/*
 * Converts AdaptiveDownpaymentResponseData.PresentationalData to and from a JSON object with one
 * required key, supported_instrument_types, which holds a list of strings. fromJson walks the
 * object once and hands the list to a Moshi list adapter. It builds the value only after
 * endObject, so a missing key is reported at the end. toJson writes that single key.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [AdaptiveDownpaymentResponseData.PresentationalData].
 */
class AdaptiveDownpaymentResponseData_PresentationalDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdaptiveDownpaymentResponseData.PresentationalData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("supported_instrument_types")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "supportedInstrumentTypes")

  override fun toString(): String = "GeneratedJsonAdapter(AdaptiveDownpaymentResponseData.PresentationalData)"

  override fun fromJson(reader: JsonReader): AdaptiveDownpaymentResponseData.PresentationalData {
    var supportedInstrumentTypes: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for supported_instrument_types and -1 for any other key. A key
      // repeated in the input overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here as unexpectedNull. This is kept apart from an
          // absent key, which becomes missingProperty after the object closes.
          supportedInstrumentTypes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "supportedInstrumentTypes", "supported_instrument_types",
                  reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return AdaptiveDownpaymentResponseData.PresentationalData(
        supportedInstrumentTypes	= supportedInstrumentTypes ?: throw Util.missingProperty("supportedInstrumentTypes", "supported_instrument_types", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: AdaptiveDownpaymentResponseData.PresentationalData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("supported_instrument_types")
    listOfStringAdapter.toJson(writer, value.supportedInstrumentTypes)
    writer.endObject()
  }
}
