/*
 * Converts CheckoutPfRequest.SubmitAutopayInfoData to and from a JSON object with one optional
 * string key, autopay_instrument_ari. Unlike the required-string adapters, an absent key and a
 * JSON null both yield a null field, and neither case raises an error. Unknown keys are skipped.
 */
package com.eldarix.checkout.api.network.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CheckoutPfRequest_SubmitAutopayInfoDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckoutPfRequest.SubmitAutopayInfoData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("autopay_instrument_ari")

  /**
   * This is a nullable adapter, so a JSON null passes through as null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<kotlin.String?> = MoshiAdapterLookup.adapterFor(moshi, kotlin.String::class.java, "autopayInstrumentAri", "adapter(...)")

  public override fun toString(): kotlin.String = SentryMessageHelper.buildWithCapacity(61, "GeneratedJsonAdapter(CheckoutPfRequest.SubmitAutopayInfoData)", "toString(...)")

  public override fun fromJson(reader: JsonReader): CheckoutPfRequest.SubmitAutopayInfoData {
    var autopayInstrumentAri: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // There is no null check and no mask: an absent key and an explicit null end up the
          // same. For example, {} and {"autopay_instrument_ari":null} both give
          // autopayInstrumentAri = null.
          autopayInstrumentAri = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckoutPfRequest.SubmitAutopayInfoData(
      autopayInstrumentAri = autopayInstrumentAri
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CheckoutPfRequest.SubmitAutopayInfoData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("autopay_instrument_ari")
    // A null field is written as a JSON null, or the key is dropped, according to the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.autopayInstrumentAri)
    writer.endObject()
  }
}
