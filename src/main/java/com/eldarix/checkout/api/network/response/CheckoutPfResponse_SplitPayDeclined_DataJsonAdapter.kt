/*
 * Maps CheckoutPfResponse.SplitPayDeclined.Data to and from a JSON object with one required key,
 * response, and two optional ones, declination_copy_data_v2 and declination_template_data.
 * fromJson reads names in any order. It rejects a null or absent response but stores whatever the
 * two optional adapters return, null included. Unknown names are skipped. toJson writes all three
 * keys in a fixed order whether or not the optional values are set.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.checkout.api.network.models.SplitPayDeclinedResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class CheckoutPfResponse_SplitPayDeclined_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckoutPfResponse.SplitPayDeclined.Data>() {
  /**
   * Order matters: positions 0, 1 and 2 here are the selectName results that the when in fromJson
   * switches on.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "response",
      "declination_copy_data_v2",
      "declination_template_data",
    )

  private val splitPayDeclinedResponseAdapter: JsonAdapter<SplitPayDeclinedResponse> =
    MoshiAdapterLookup.adapterFor(moshi, SplitPayDeclinedResponse::class.java, "response", "adapter(...)")

  /**
   * This adapter and the template-data one below are typed as nullable, so a null result for their
   * keys is stored rather than rejected.
   */
  private val nullableDeclinationCopyDataV2ResponseAdapter: JsonAdapter<CheckoutPfResponse.DeclinationCopyDataV2Response?> =
    MoshiAdapterLookup.adapterFor(
      moshi,
      CheckoutPfResponse.DeclinationCopyDataV2Response::class.java,
      "declinationCopyV2",
      "adapter(...)",
    )

  private val nullableDeclinationTemplateDataAdapter: JsonAdapter<CheckoutPfResponse.DeclinationTemplateData?> =
    MoshiAdapterLookup.adapterFor(
      moshi,
      CheckoutPfResponse.DeclinationTemplateData::class.java,
      "declinationTemplateData",
      "adapter(...)",
    )

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(62, "GeneratedJsonAdapter(CheckoutPfResponse.SplitPayDeclined.Data)", "toString(...)")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CheckoutPfResponse.SplitPayDeclined.Data {
    var response: SplitPayDeclinedResponse? = null
    var declinationCopyV2: CheckoutPfResponse.DeclinationCopyDataV2Response? = null
    // The optional fields start as null, so leaving their keys out of the JSON gives null in Data.
    var declinationTemplateData: CheckoutPfResponse.DeclinationTemplateData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          response =
            splitPayDeclinedResponseAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("response", "response", reader)
        }

        1 -> {
          // There is no null check here: a JSON null for this key, or a later duplicate of it,
          // simply overwrites the earlier value.
          declinationCopyV2 = nullableDeclinationCopyDataV2ResponseAdapter.fromJson(reader)
        }

        2 -> {
          declinationTemplateData = nullableDeclinationTemplateDataAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only response is enforced. For example, an object holding just response builds Data with
    // both declination fields null.
    return CheckoutPfResponse.SplitPayDeclined.Data(
      response = response ?: throw Util.missingProperty("response", "response", reader),
      declinationCopyV2 = declinationCopyV2,
      declinationTemplateData = declinationTemplateData,
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CheckoutPfResponse.SplitPayDeclined.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    splitPayDeclinedResponseAdapter.toJson(writer, value_.response)
    // The optional keys are always named. Whether a null value is then actually written depends on
    // that adapter and the writer's null handling.
    writer.name("declination_copy_data_v2")
    nullableDeclinationCopyDataV2ResponseAdapter.toJson(writer, value_.declinationCopyV2)
    writer.name("declination_template_data")
    nullableDeclinationTemplateDataAdapter.toJson(writer, value_.declinationTemplateData)
    writer.endObject()
  }
}
