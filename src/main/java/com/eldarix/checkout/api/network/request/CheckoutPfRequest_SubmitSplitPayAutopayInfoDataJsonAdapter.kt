/*
 * Converts CheckoutPfRequest.SubmitSplitPayAutopayInfoData to and from a JSON object with two
 * optional string keys, payment_instrument_ari and payment_disclosure. A single nullable string
 * adapter reads and writes both. An absent key or a JSON null gives a null field, so fromJson
 * needs no mask or missing-property check.
 */
package com.eldarix.checkout.api.network.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CheckoutPfRequest_SubmitSplitPayAutopayInfoDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckoutPfRequest.SubmitSplitPayAutopayInfoData>() {
  /**
   * The order here gives the indexes 0 and 1 used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment_instrument_ari",
      "payment_disclosure")

  private val nullableStringAdapter: JsonAdapter<kotlin.String?> = MoshiAdapterLookup.adapterFor(moshi, kotlin.String::class.java, "paymentInstrumentAri", "adapter(...)")

  public override fun toString(): kotlin.String = SentryMessageHelper.buildWithCapacity(69, "GeneratedJsonAdapter(CheckoutPfRequest.SubmitSplitPayAutopayInfoData)", "toString(...)")

  public override fun fromJson(reader: JsonReader): CheckoutPfRequest.SubmitSplitPayAutopayInfoData {
    var paymentInstrumentAri: kotlin.String? = null
    var paymentDisclosure: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value, and that includes a later null.
          paymentInstrumentAri = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          paymentDisclosure = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any mix of present and absent keys builds an object. For example, {"payment_disclosure":"d"}
    // gives paymentInstrumentAri = null.
    return CheckoutPfRequest.SubmitSplitPayAutopayInfoData(
      paymentInstrumentAri = paymentInstrumentAri,
      paymentDisclosure = paymentDisclosure
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CheckoutPfRequest.SubmitSplitPayAutopayInfoData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_instrument_ari")
    nullableStringAdapter.toJson(writer, value.paymentInstrumentAri)
    writer.name("payment_disclosure")
    // Null fields become JSON null or are left out, depending on the writer's serializeNulls
    // setting.
    nullableStringAdapter.toJson(writer, value.paymentDisclosure)
    writer.endObject()
  }
}
