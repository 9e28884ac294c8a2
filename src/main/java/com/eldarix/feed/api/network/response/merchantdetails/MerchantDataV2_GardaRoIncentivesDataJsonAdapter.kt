/*
 * Converts MerchantDataV2.GardaRoIncentivesData to and from a JSON object with the keys "response"
 * and "mustShowViewAll", passing each value to an adapter taken from the Moshi instance at
 * construction. fromJson accepts the keys in any order and holds each value in a nullable local.
 * It builds the object only after the closing brace. toJson writes both keys in a fixed order.
 * Both properties are required and non-null when reading.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MerchantDataV2_GardaRoIncentivesDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<MerchantDataV2.GardaRoIncentivesData>() {

  /**
   * The order of these keys fixes the indices that selectName returns: 0 for "response", 1 for
   * "mustShowViewAll" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response", "mustShowViewAll")

  private val gardaRoRankedIncentivesResponseAdapter:
      JsonAdapter<GardaRoRankedIncentivesResponse> = moshi.adapter(
      GardaRoRankedIncentivesResponse::class.java, emptySet(), "response")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "mustShowViewAll")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("MerchantDataV2.GardaRoIncentivesData").append(')')
    }

  override fun fromJson(reader: JsonReader): MerchantDataV2.GardaRoIncentivesData {
    reader.beginObject()
    var response: GardaRoRankedIncentivesResponse? = null
    var mustShowViewAll: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped together with its whole value, so extra fields in the
          // payload are tolerated.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key that is present with an explicit JSON null fails here at once. A key that is
          // absent fails only after the loop ends.
          response = gardaRoRankedIncentivesResponseAdapter.fromJson(reader) ?: throw unexpectedNull("response", "response", reader)
        }
        1 -> {
          mustShowViewAll = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
              "mustShowViewAll", "mustShowViewAll", reader)
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws missingProperty here. A
    // repeated key keeps the last value read.
    return MerchantDataV2.GardaRoIncentivesData(
        response = response ?: throw missingProperty("response", "response", reader),
        mustShowViewAll = mustShowViewAll ?: throw missingProperty("mustShowViewAll", "mustShowViewAll", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MerchantDataV2.GardaRoIncentivesData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    gardaRoRankedIncentivesResponseAdapter.toJson(writer, value_.response)
    writer.name("mustShowViewAll")
    booleanAdapter.toJson(writer, value_.mustShowViewAll)
    writer.endObject()
  }
}
