/*
 * Converts the JSON object holding one checkout_ari string to and from
 * CheckoutPfResponse.InitiatedAnywhere.Data. fromJson runs each name in the object through the
 * options table and keeps the checkout_ari value, skipping every other name. It builds Data only
 * after endObject, and fails if the key never appeared. toJson writes that single key back.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class CheckoutPfResponse_InitiatedAnywhere_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckoutPfResponse.InitiatedAnywhere.Data>() {
  /**
   * selectName returns 0 for checkout_ari and -1 for any other name, so this table drives the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("checkout_ari")

  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "checkoutAri", "adapter(...)")

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(63, "GeneratedJsonAdapter(CheckoutPfResponse.InitiatedAnywhere.Data)", "toString(...)")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CheckoutPfResponse.InitiatedAnywhere.Data {
    var checkoutAri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for checkout_ari throws at once through unexpectedNull and does not wait
          // for the missing-property check after the loop.
          checkoutAri =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("checkoutAri", "checkout_ari", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key appeared more than once, the value read last wins. If it never appeared,
    // missingProperty throws with both the Kotlin name and the JSON name.
    return CheckoutPfResponse.InitiatedAnywhere.Data(
      checkoutAri = checkoutAri ?: throw Util.missingProperty("checkoutAri", "checkout_ari", reader),
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CheckoutPfResponse.InitiatedAnywhere.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("checkout_ari")
    stringAdapter.toJson(writer, value_.checkoutAri)
    writer.endObject()
  }
}
