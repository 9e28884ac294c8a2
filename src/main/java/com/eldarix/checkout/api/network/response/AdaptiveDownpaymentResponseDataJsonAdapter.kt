/*
 * Converts AdaptiveDownpaymentResponseData to and from JSON by handing each of its two nested
 * objects to an adapter looked up from the Moshi instance at construction. fromJson reads keys in
 * any order into nullable locals and builds the data class only after the object closes, so both
 * keys must appear with non-null values. toJson writes both keys in a fixed order and rejects a
 * null root.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdaptiveDownpaymentResponseDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdaptiveDownpaymentResponseData>() {
  /**
   * selectName returns the position of a matched key in this list, so the when branches below
   * depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "copy",
    "presentational_data",
  )

  private val copyAdapter: JsonAdapter<AdaptiveDownpaymentResponseData.Copy> =
    moshi.adapter(AdaptiveDownpaymentResponseData.Copy::class.java, emptySet(), "copy")

  private val presentationalDataAdapter:
    JsonAdapter<AdaptiveDownpaymentResponseData.PresentationalData> =
    moshi.adapter(
        AdaptiveDownpaymentResponseData.PresentationalData::class.java, emptySet(),
        "presentationalData"
    )

  override fun toString(): String =
    buildString(53) { append("GeneratedJsonAdapter(AdaptiveDownpaymentResponseData)") }

  override fun fromJson(reader: JsonReader): AdaptiveDownpaymentResponseData {
    reader.beginObject()
    var copy: AdaptiveDownpaymentResponseData.Copy? = null
    var presentationalData: AdaptiveDownpaymentResponseData.PresentationalData? =
        null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here with a JsonDataException naming both the property and its key,
        // while a repeated key simply overwrites the earlier value.
        0 -> copy =
            copyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copy", "copy", reader)
        1 -> presentationalData =
            presentationalDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "presentationalData", "presentational_data",
                reader
            )
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys are checked only after endObject, so an object lacking "copy" is fully consumed
    // before the JsonDataException is thrown.
    reader.endObject()
    return AdaptiveDownpaymentResponseData(
        copy = copy ?: throw Util.missingProperty("copy", "copy", reader),
        presentationalData = presentationalData
            ?: throw Util.missingProperty("presentationalData", "presentational_data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdaptiveDownpaymentResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("copy")
    copyAdapter.toJson(writer, value_.copy)

    writer.name("presentational_data")
    presentationalDataAdapter.toJson(writer, value_.presentationalData)

    writer.endObject()
  }
}
