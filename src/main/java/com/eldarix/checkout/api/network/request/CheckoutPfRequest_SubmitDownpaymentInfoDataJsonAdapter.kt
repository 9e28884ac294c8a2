/*
 * Reads and writes CheckoutPfRequest.SubmitDownpaymentInfoData as a JSON object with one required
 * string key, downpayment_instrument_ari. fromJson skips unknown keys and throws at once on an
 * explicit null. It also throws after the object closes if the key never appeared. toJson writes
 * only that key and refuses a null value.
 */
package com.eldarix.checkout.api.network.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CheckoutPfRequest_SubmitDownpaymentInfoDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckoutPfRequest.SubmitDownpaymentInfoData>() {
  /**
   * Index 0 is the only match selectName can return here besides -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("downpayment_instrument_ari")

  private val stringAdapter: JsonAdapter<kotlin.String> = MoshiAdapterLookup.adapterFor(moshi, kotlin.String::class.java, "downpaymentInstrumentAri", "adapter(...)")

  public override fun toString(): kotlin.String = SentryMessageHelper.buildWithCapacity(65, "GeneratedJsonAdapter(CheckoutPfRequest.SubmitDownpaymentInfoData)", "toString(...)")

  public override fun fromJson(reader: JsonReader): CheckoutPfRequest.SubmitDownpaymentInfoData {
    var downpaymentInstrumentAri: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          downpaymentInstrumentAri = stringAdapter.fromJson(reader)
          // An explicit null fails here, naming the key's JSON name, before the rest of the object
          // is read.
          if (downpaymentInstrumentAri == null) {
            throw Util.unexpectedNull("downpaymentInstrumentAri", "downpayment_instrument_ari",
                reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The elvis throw covers the absent-key case; for example, {"other":1} reaches here with the
    // field still null.
    return CheckoutPfRequest.SubmitDownpaymentInfoData(
      downpaymentInstrumentAri = downpaymentInstrumentAri ?:
          throw Util.missingProperty("downpaymentInstrumentAri", "downpayment_instrument_ari", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CheckoutPfRequest.SubmitDownpaymentInfoData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("downpayment_instrument_ari")
    // The non-null property goes through the non-null string adapter, so the key's value is
    // written as a JSON string.
    stringAdapter.toJson(writer, value.downpaymentInstrumentAri)
    writer.endObject()
  }
}
