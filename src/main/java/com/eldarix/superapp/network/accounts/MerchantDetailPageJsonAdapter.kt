/*
 * Converts MerchantDetailPage to and from a JSON object with one optional key, merchant_ari. On
 * read, every other key is skipped. On write, merchant_ari is always handed to the writer, even
 * when it is null.
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MerchantDetailPageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MerchantDetailPage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("merchant_ari")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "merchantAri")

  /**
   * 40 is the exact length of GeneratedJsonAdapter(MerchantDetailPage).
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MerchantDetailPage").append(')') }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): MerchantDetailPage {
    var merchantAri: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> merchantAri = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required, so an empty object or a JSON null value both give a MerchantDetailPage
    // whose merchantAri is null.
    return MerchantDetailPage(
        merchantAri = merchantAri
    )
  }

  override fun toJson(writer: JsonWriter, value: MerchantDetailPage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("merchant_ari")
    nullableStringAdapter.toJson(writer, value.merchantAri)

    writer.endObject()
  }
}
