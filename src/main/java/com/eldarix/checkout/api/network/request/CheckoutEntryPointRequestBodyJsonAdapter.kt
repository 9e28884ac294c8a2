/*
 * Converts CheckoutEntryPointRequestBody to and from a JSON object with the keys merchant_ari and
 * offer_ari. fromJson reads the keys in any order, matches each one against options, and builds
 * the body once the object closes; toJson writes both keys in a fixed order.
 */
package com.eldarix.checkout.api.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckoutEntryPointRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckoutEntryPointRequestBody>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "merchant_ari",
      "offer_ari"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "merchantAri")

  override fun toString(): String = "GeneratedJsonAdapter(${"CheckoutEntryPointRequestBody"})"

  override fun fromJson(reader: JsonReader): CheckoutEntryPointRequestBody {
    var merchantAri: String? = null
    var offerAri: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for any other name; a repeated key
      // overwrites the earlier value, and an absent key leaves the field null.
      when (reader.selectName(options)) {
        0 -> merchantAri = nullableStringAdapter.fromJson(reader)
        1 -> offerAri = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return CheckoutEntryPointRequestBody(
        merchantAri = merchantAri,
        offerAri = offerAri
    )
  }

  override fun toJson(writer: JsonWriter, value: CheckoutEntryPointRequestBody?) {
    // Null bodies are rejected here; wrapping this adapter with nullSafe() lets them through.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("merchant_ari")
    nullableStringAdapter.toJson(writer, value.merchantAri)

    writer.name("offer_ari")
    nullableStringAdapter.toJson(writer, value.offerAri)

    writer.endObject()
  }
}
