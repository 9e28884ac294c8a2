/*
 * Reads and writes CheckoutPfRequest.StartUnderwritingData as a JSON object whose single key,
 * checkout_ari, holds a required string. fromJson accepts the key in any position and skips every
 * other key. It fails if checkout_ari is absent or null. toJson writes that one key.
 */
package com.eldarix.checkout.api.network.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CheckoutPfRequest_StartUnderwritingDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckoutPfRequest.StartUnderwritingData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("checkout_ari")

  private val stringAdapter: JsonAdapter<kotlin.String> = MoshiAdapterLookup.adapterFor(moshi, kotlin.String::class.java, "checkoutAri", "adapter(...)")

  public override fun toString(): kotlin.String = SentryMessageHelper.buildWithCapacity(61, "GeneratedJsonAdapter(CheckoutPfRequest.StartUnderwritingData)", "toString(...)")

  public override fun fromJson(reader: JsonReader): CheckoutPfRequest.StartUnderwritingData {
    var checkoutAri: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for checkout_ari and -1 for any name not in options. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          checkoutAri = stringAdapter.fromJson(reader)
          if (checkoutAri == null) {
            throw Util.unexpectedNull("checkoutAri", "checkout_ari", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested value, so unknown objects or arrays do not derail
          // the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves checkoutAri null, and the throw happens here after the object is
    // closed. So {} fails, while {"checkout_ari":"x","extra":1} succeeds.
    return CheckoutPfRequest.StartUnderwritingData(
      checkoutAri = checkoutAri ?: throw Util.missingProperty("checkoutAri", "checkout_ari", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CheckoutPfRequest.StartUnderwritingData?) {
    // Null is rejected rather than written; wrapping the adapter with nullSafe() emits a JSON null
    // instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("checkout_ari")
    stringAdapter.toJson(writer, value.checkoutAri)
    writer.endObject()
  }
}
