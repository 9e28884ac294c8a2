/*
 * Reads and writes MerchantVisitRequest as a JSON object with the required keys source and
 * merchant_ari. It uses an enum adapter and a String adapter fetched once from the given Moshi.
 * Keys may come in any order, unknown keys are skipped, and output always lists source before
 * merchant_ari.
 */
package com.eldarix.shopping.network.api.ca.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MerchantVisitRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantVisitRequest>() {
  /**
   * The index order here must line up with the 0 and 1 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("source", "merchant_ari")

  private val sourceAdapter: JsonAdapter<MerchantVisitRequest.Source> =
      moshi.adapter(MerchantVisitRequest.Source::class.java, emptySet(), "source")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "merchantAri")

  /**
   * 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the closing
   * parenthesis.
   */
  override  fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MerchantVisitRequest").append(')')
  }

  override  fun fromJson(reader: JsonReader): MerchantVisitRequest {
    var source: MerchantVisitRequest.Source? = null
    var merchantAri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either key throws immediately, while a repeated key keeps its last
        // value.
        0 -> source = sourceAdapter.fromJson(reader) ?: throw unexpectedNull("source", "source",
            reader)
        1 -> merchantAri = stringAdapter.fromJson(reader) ?: throw unexpectedNull("merchantAri",
            "merchant_ari", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"source":"iab"} reads fine up to here, then throws missingProperty for
    // merchantAri.
    return MerchantVisitRequest(
        source = source ?: throw missingProperty("source", "source", reader),
        merchantAri = merchantAri ?: throw missingProperty("merchantAri", "merchant_ari", reader)
    )
  }

  override  fun toJson(writer: JsonWriter, value_: MerchantVisitRequest?) {
    // Only non-null values are accepted; use nullSafe() for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("source")
    sourceAdapter.toJson(writer, value_.source)
    writer.name("merchant_ari")
    stringAdapter.toJson(writer, value_.merchantAri)
    writer.endObject()
  }
}
