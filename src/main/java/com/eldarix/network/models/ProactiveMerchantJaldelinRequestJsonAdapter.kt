/*
 * Converts ProactiveMerchantJaldelinRequest to and from a one-key JSON object through Moshi. It
 * decodes merchant_ari with a String adapter and rebuilds the request from it, and encoding writes
 * that single key back.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProactiveMerchantJaldelinRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProactiveMerchantJaldelinRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("merchant_ari")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "merchant_ari")

  override fun fromJson(reader: JsonReader): ProactiveMerchantJaldelinRequest {
    var merchantAri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any key other than merchant_ari yields -1 and is skipped along with its value; a repeated
      // merchant_ari keeps the last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null fails here, while an absent key fails after endObject through
        // missingProperty.
        0 -> merchantAri = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("merchant_ari", "merchant_ari", reader)
      }
    }
    reader.endObject()
    return ProactiveMerchantJaldelinRequest(
        merchant_ari = merchantAri ?: throw Util.missingProperty("merchant_ari", "merchant_ari", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProactiveMerchantJaldelinRequest?) {
    // A null request is rejected; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchant_ari")
    stringAdapter.toJson(writer, value.merchant_ari)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProactiveMerchantJaldelinRequest)"
}
