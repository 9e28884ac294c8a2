package com.eldarix.checkout.api.network.response

import com.eldarix.checkout.api.network.models.ExtendedVictimResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CheckoutPfResponse_ExtendedVictim_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckoutPfResponse.ExtendedVictim.Data>() {

  /**
   * There is a single known key, so selectName returns 0 for "response" and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response")

  private val extendedVictimResponseAdapter: JsonAdapter<ExtendedVictimResponse> = moshi.adapter(ExtendedVictimResponse::class.java, emptySet(), "response")

  override fun toString(): String = "GeneratedJsonAdapter(CheckoutPfResponse.ExtendedVictim.Data)"

  override fun fromJson(reader: JsonReader): CheckoutPfResponse.ExtendedVictim.Data {
    var response: ExtendedVictimResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both a JSON null and an absent "response" throw. The first throws here and the second
        // after the object is read.
        0 -> response =
            extendedVictimResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response",
                "response", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the nested content of unknown keys so the reader stays aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckoutPfResponse.ExtendedVictim.Data(
        response = response ?: throw Util.missingProperty("response", "response", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: CheckoutPfResponse.ExtendedVictim.Data?) {
    // Null cannot be written. Wrap with nullSafe() for nullable output.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    extendedVictimResponseAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
