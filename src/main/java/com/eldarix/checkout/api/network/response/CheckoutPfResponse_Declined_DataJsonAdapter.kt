package com.eldarix.checkout.api.network.response

import com.eldarix.checkout.api.network.models.DeclinedResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CheckoutPfResponse_Declined_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckoutPfResponse.Declined.Data>() {

  /**
   * Indices are "response" 0, "declination_copy_data_v2" 1 and "declination_template_data" 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response",
      "declination_copy_data_v2", "declination_template_data")

  /**
   * Only "response" is required. The two declination blocks use nullable adapters and may be
   * missing or null.
   */
  private val declinedResponseAdapter: JsonAdapter<DeclinedResponse> = moshi.adapter(DeclinedResponse::class.java, emptySet(),
      "response")

  private val nullableDeclinationCopyDataV2ResponseAdapter: JsonAdapter<CheckoutPfResponse.DeclinationCopyDataV2Response?> =
      moshi.adapter(CheckoutPfResponse.DeclinationCopyDataV2Response::class.java, emptySet(), "declinationCopyV2")

  private val nullableDeclinationTemplateDataAdapter: JsonAdapter<CheckoutPfResponse.DeclinationTemplateData?> =
      moshi.adapter(CheckoutPfResponse.DeclinationTemplateData::class.java, emptySet(), "declinationTemplateData")

  override fun toString(): String = "GeneratedJsonAdapter(CheckoutPfResponse.Declined.Data)"

  override fun fromJson(reader: JsonReader): CheckoutPfResponse.Declined.Data {
    var response: DeclinedResponse? = null
    var declinationCopyV2: CheckoutPfResponse.DeclinationCopyDataV2Response? = null
    var declinationTemplateData: CheckoutPfResponse.DeclinationTemplateData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "response" throws right away.
        0 -> response = declinedResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "response", "response", reader)
        // A block that is present but malformed still throws from the nested adapter, for example
        // a copy object lacking "header". Only null or absence is tolerated.
        1 -> declinationCopyV2 = nullableDeclinationCopyDataV2ResponseAdapter.fromJson(reader)
        2 -> declinationTemplateData = nullableDeclinationTemplateDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckoutPfResponse.Declined.Data(
        response = response ?: throw Util.missingProperty("response", "response", reader),
        declinationCopyV2 = declinationCopyV2,
        declinationTemplateData = declinationTemplateData
        )
  }

  override fun toJson(writer: JsonWriter, value_: CheckoutPfResponse.Declined.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    declinedResponseAdapter.toJson(writer, value_.response)
    writer.name("declination_copy_data_v2")
    // Null optional blocks are handed to the writer rather than skipped here.
    nullableDeclinationCopyDataV2ResponseAdapter.toJson(writer, value_.declinationCopyV2)
    writer.name("declination_template_data")
    nullableDeclinationTemplateDataAdapter.toJson(writer, value_.declinationTemplateData)
    writer.endObject()
  }
}
